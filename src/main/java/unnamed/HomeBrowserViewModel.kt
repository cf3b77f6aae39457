/*
 * Builds the home screen's website list from fixed defaults plus saved sites in a Room database,
 * and publishes it through LiveData. initDefaultWebsites has to run first, because it opens or
 * reuses the shared database and fills in the default entries. getListWebsite reads the saved rows
 * on an IO coroutine and caches them in websites. It then posts the defaults, the sorted saved
 * sites and a trailing MoreItemModel. markSelectedWebsite rebuilds the same list from that cache
 * without a query, flagging one row. The save, update and delete calls write through the DAO on
 * the caller's thread and then reload the list.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.mirotor.remotefiretv.db.BrowserDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeBrowserViewModel : ViewModel() {

    /**
     * Stays null until initDefaultWebsites runs; every DAO access uses safe calls, so before then
     * nothing is read or written.
     */
    var database: BrowserDB? = null
    /**
     * Holds the rows from the last getListWebsite, so markSelectedWebsite can rebuild the list
     * without querying again.
     */
    var websites: List<WebsiteEntity> = emptyList()
    val websitesLiveData = MutableLiveData<List<BrowserItem>>()
    /**
     * These entries are put ahead of the saved sites in every list that is posted.
     */
    var defaultWebsites: ArrayList<WebsiteItem> = java.util.ArrayList()

    fun getListWebsite() {
        // Runs off the main thread, which is why the result goes out with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val allData = database?.historyDao()?.getAll()
            // With no database, allData is null and the cache becomes empty, so the posted list
            // holds only the defaults and the More item.
            websites = allData ?: emptyList()
            val list = ArrayList<BrowserItem>()
            list.addAll(defaultWebsites)
            // Saved rows get no icon or selection flag, and sorted() orders them by WebsiteItem's
            // own comparison.
            list.addAll(
                allData?.map {
                    WebsiteItem(
                        ItemModel(
                            id = it.id,
                            title = it.title,
                            url = it.url,
                        )
                    )
                }?.sorted() ?: emptyList()
            )
            Logger.log("getListWebsite listWebsiteToShow $list")
            // The More item is always appended last.
            list.add(MoreItemModel)
            websitesLiveData.postValue(list)
        }
    }

    fun initDefaultWebsites(activity: Context) {
        // The database is built only when the shared instance is missing; later view models reuse
        // BrowserDB.instance.
        if (BrowserDB.instance == null) {
            synchronized(BrowserDB::class) {
                val roomDatabase = Room.databaseBuilder(
                    activity,
                    BrowserDB::class.java, "RemoteBrowserDB"
                )
                // This lets the synchronous DAO writes in saveWebsite, updateWebsite and
                // deleteWebsite run on the caller's thread without Room rejecting them.
                roomDatabase.allowMainThreadQueries()
                // On a schema change with no migration, Room drops and recreates the tables, so
                // saved sites are lost.
                roomDatabase.fallbackToDestructiveMigration()
                BrowserDB.instance = roomDatabase.build()
            }
        }
        database = BrowserDB.instance
        // Six fixed entries, indices 1 to 6 into WebsiteDefaults, each marked selected and given
        // no id.
        val defaultList = ArrayList<WebsiteItem>()
        defaultList.add(
            WebsiteItem(
                ItemModel(
                    title = WebsiteDefaults.getTitle(1, activity),
                    url = WebsiteDefaults.getUrl(1),
                    icon = WebsiteDefaults.getIcon(1),
                    isSelected = true
                )
            )
        )
        defaultList.add(
            WebsiteItem(
                ItemModel(
                    title = WebsiteDefaults.getTitle(2, activity),
                    url = WebsiteDefaults.getUrl(2),
                    icon = WebsiteDefaults.getIcon(2),
                    isSelected = true
                )
            )
        )
        defaultList.add(
            WebsiteItem(
                ItemModel(
                    title = WebsiteDefaults.getTitle(3, activity),
                    url = WebsiteDefaults.getUrl(3),
                    icon = WebsiteDefaults.getIcon(3),
                    isSelected = true
                )
            )
        )
        defaultList.add(
            WebsiteItem(
                ItemModel(
                    title = WebsiteDefaults.getTitle(4, activity),
                    url = WebsiteDefaults.getUrl(4),
                    icon = WebsiteDefaults.getIcon(4),
                    isSelected = true
                )
            )
        )
        defaultList.add(
            WebsiteItem(
                ItemModel(
                    title = WebsiteDefaults.getTitle(5, activity),
                    url = WebsiteDefaults.getUrl(5),
                    icon = WebsiteDefaults.getIcon(5),
                    isSelected = true
                )
            )
        )
        defaultList.add(
            WebsiteItem(
                ItemModel(
                    title = WebsiteDefaults.getTitle(6, activity),
                    url = WebsiteDefaults.getUrl(6),
                    icon = WebsiteDefaults.getIcon(6),
                    isSelected = true
                )
            )
        )
        Logger.log("listWebsiteDefault $defaultList")
        // A getListWebsite that finished before this assignment would have posted a list with no
        // defaults.
        this.defaultWebsites = defaultList
    }

    /**
     * Only the saved row whose id equals id gets isHighlighted; the defaults are copied unchanged.
     */
    fun markSelectedWebsite(id: Long?) {
        Logger.log("updateItemLongClick id: $id")
        val websitesToShow = ArrayList<BrowserItem>()
        websitesToShow.addAll(defaultWebsites)
        websitesToShow.addAll(
            websites.map {
                WebsiteItem(
                    ItemModel(
                        id = it.id,
                        title = it.title,
                        url = it.url,
                        isHighlighted = id == it.id,
                    )
                )
            }.sorted(),
        )
        websitesToShow.add(MoreItemModel)
        websitesLiveData.postValue(websitesToShow)
    }

    /** Adds a saved site, then shows the list again. */
    fun saveWebsite(name: String, url: String) {
        // The insert finishes on this thread before the reload starts, so the new row is included
        // in the refreshed list.
        database?.historyDao()?.insert(WebsiteEntity(title = name, url = url, time = System.currentTimeMillis()))
        getListWebsite()
    }

    /** The edit dialog's save: the saved site [id] takes the new name and address, then the list shows again. */
    fun updateWebsite(name: String, url: String, id: Long) {
        database?.historyDao()?.update(name, url, id)
        getListWebsite()
    }
}

/** Removes the saved site [id], then shows the list again. */
fun deleteWebsite(viewModel: HomeBrowserViewModel, id: Long) {
    // This works like the member methods: a synchronous DAO write followed by an asynchronous
    // reload.
    viewModel.database?.historyDao()?.deleteById(id)
    viewModel.getListWebsite()
}
