package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity

/** Click listener whose type selects the action; target must be the matching screen. */
class ViewClickHandler(
    val type: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            3 -> {
                // The media picker's permission button: asks for the media-read permission; once
                // the system no longer shows the request, it opens the app's settings instead.
                val activity = target as MediaCastActivity
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                val asked = PrefsHolder.prefs?.getBoolean(KEY_MEDIA_PERMISSION_ASKED, false) == true
                if (asked && permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                } else {
                    PrefsHolder.editor?.putBoolean(KEY_MEDIA_PERMISSION_ASKED, true)?.apply()
                    ActivityCompat.requestPermissions(activity, permissions, 0)
                }
            }
        }
    }

    companion object {
        private const val KEY_MEDIA_PERMISSION_ASKED = "KEY_MEDIA_PERMISSION_ASKED"
    }
}
