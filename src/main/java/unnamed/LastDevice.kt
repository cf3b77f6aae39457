package unnamed

/** The TV connected last, as RemoteManager saves it (KEY_LAST_CONNECTED_DEVICE) for auto-connect. */
data class LastDevice(
    val id: String,
    val serviceId: String,
    val name: String,
    val ip: String,
    val mac: String,
    val token: String,
    val lastConnectedTime: Long,
)
