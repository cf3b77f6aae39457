package com.mirotor.remotefiretv.screen.home.media_cast.remote

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.activity.viewModels
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mirotor.remotefiretv.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.MediaData
import unnamed.MediaListener
import unnamed.MediaPlayStatus
import unnamed.ConnectCastManager
import unnamed.RemoteCastViewModel
import unnamed.AppPaths
import unnamed.ActivityImageRemoteCastingBinding
import unnamed.BaseActivity
import unnamed.MediaListAdapter

class ImageRemoteCastActivity : BaseActivity<ActivityImageRemoteCastingBinding>(), MediaListener {

    companion object {
        private const val DEFAULT_POSITION = 0

        /** The extra keys here must match the ones read in handleIntent and setupViews. */
        fun createIntent(context: Context, media: MediaData, isFromMiniView: Boolean): Intent =
            Intent(context, ImageRemoteCastActivity::class.java)
                .putExtra("KEY_MEDIA_DATA", media)
                .putExtra("IS_FROM_MINI_VIEW", isFromMiniView)
    }

    private val viewModel: RemoteCastViewModel by viewModels()
    private var mediaData: MediaData? = null

    private var adapter: MediaListAdapter? = null

    override fun onPlayStateChange(playing: Boolean) {

    }

    /**
     * -1 means no item has been clicked yet on this screen.
     */
    private var previousPosition = -1

    override fun getLayoutId() = R.layout.activity_image_remote_casting

    override fun setupViews() {
        adapter = MediaListAdapter { image, position ->

            //nếu việc chọn lại được thực hiện lần 2 và sau
            if (previousPosition != -1) {
                //lấy list hiện tại ra để xử lý list
                val currentList = adapter?.currentList?.toMutableList()
                //đổi trạng thái previous item đang chọn thành false
                currentList?.set(previousPosition, currentList[previousPosition].copy(isSelected = false))
                //đổi trạng thái item vừa được click xuống set true
                currentList?.set(position, image.copy(isSelected = true))
                //submit lại list mới có adapter
                adapter?.submitList(currentList)

            } else {
                //lần chọn đầu tiên chỉ update item đã chọn + tìm item đã được click trong list để bỏ select
                val currentList = adapter?.currentList?.toMutableList()
                val positionEnterItem = currentList?.indexOfFirst { it.isSelected }?.takeIf { it >= 0 }
                currentList?.set(
                    positionEnterItem ?: DEFAULT_POSITION,
                    currentList[positionEnterItem ?: DEFAULT_POSITION].copy(isSelected = false)
                )

                currentList?.set(position, image.copy(isSelected = true))
                //submit lại list mới có adapter
                adapter?.submitList(currentList)
            }
            binding.ivImage.setImageURI(Uri.fromFile(File(image.path)))
            prepareRotatedImage(image)

            // Remembered so the next click can clear this item directly, without searching the
            // list.
            previousPosition = position
        }

        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter

        mediaData?.let {
            Logger.log("handleLogic mediaData $mediaData")
            binding.tvTitle.text = it.title
            //lấy toàn bộ ảnh theo media đã mở từ màn home
            viewModel.loadAllImagesByBucket(this@ImageRemoteCastActivity, it)

            binding.ivImage.setImageURI(Uri.fromFile(File(it.path)))

            //trường hợp mở từ MiniView thì không làm gì, ngược lại lưu mediaData vào holder và chuẩn bị ảnh để cast
            val isOpenFromView = intent.getBooleanExtra("IS_FROM_MINI_VIEW", false)
            if (!isOpenFromView) {
                //lưu vào holder
                ConnectCastManager.getInstance().currentMedia = it
                prepareRotatedImage(it)
            }

        }

        //back về
        binding.btnBack.setOnClickListener {
            finish()
        }
        //cast ảnh
        binding.btnCast.setOnClickListener {
            // Re-prepares whichever item is currently selected in the adapter's list. Nothing
            // happens if none is selected.
            adapter?.currentList?.firstOrNull { it.isSelected }?.let { prepareRotatedImage(it) }
        }
    }

    override fun handleIntent() {
        Logger.log("xxx startService abc")
        // From API 33 the typed overload is used. Before that, the cast gives null if the extra is
        // missing or of another type.
        mediaData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            "KEY_MEDIA_DATA", MediaData::class.java
        ) else intent.getSerializableExtra("KEY_MEDIA_DATA") as? MediaData

        //luôn đăng ký listener khi mở màn này
        ConnectCastManager.getInstance().addListener(this@ImageRemoteCastActivity)
    }

    override fun isFullscreen() = false


    override fun observeViewModel() {
        viewModel.mediaList.observe(this) { item ->
            adapter?.submitList(item)

            // indexOfFirst gives -1 when nothing is selected. runCatching keeps a failed scroll
            // from breaking the observer.
            kotlin.runCatching {
                //scroll tới item đang được chọn
                val positionSelectedItem = item.indexOfFirst { it.isSelected }
                binding.rvList.scrollToPosition(positionSelectedItem)
            }
        }
    }


    fun prepareRotatedImage(media: MediaData) {

        Logger.log("castImg mediaData $mediaData")
        Logger.log("startLocalServer mediaData $media")

        runCatching {
            val file = media.path

            val bitmap = BitmapFactory.decodeFile(file) ?: BitmapFactory.decodeFile(file)

            val exif = ExifInterface(file)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // Only the three pure rotations are handled. Flipped, transposed and unknown
            // orientations are treated as upright.
            val rotationDegrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            val matrix = android.graphics.Matrix().apply { postRotate(rotationDegrees.toFloat()) }
            // Rotates the pixels so the saved copy no longer depends on the EXIF orientation tag.
            // With 0 degrees the matrix is an identity.
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

// ✅ Tạo thư mục riêng cho app
            val folder = File(AppPaths.directory)
            if (!folder.exists()) folder.mkdirs()

// ✅ Tên file dựa theo tên tệp ảnh gốc
            val rawName = file.split("/").last().replace(".jpg", "").replace("[^a-zA-Z0-9.-]".toRegex(), "_")
            // No separator is added, so AppPaths.directory must end with "/". For example,
            // "/sdcard/DCIM/IMG 01.jpg" gives rawName "IMG_01" and a file named
            // "IMG_01_converted.jpg" in that directory.
            val rotatedPath = "${AppPaths.directory}${rawName}_converted.jpg"
            // takeIf yields null when opening, compressing or flushing the file throws. Quality
            // 100 keeps recompression loss to a minimum.
            val rotatedFile = File(rotatedPath).takeIf { runCatching { FileOutputStream(it).use { rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it); it.flush() } }.onFailure { it.printStackTrace() }.isSuccess }

            // If the JPEG write failed, rotatedFile is null and this throws inside runCatching, so
            // the caller's path is left unchanged and castImage is not started. On success the
            // passed MediaData is changed in place to point at the converted file.
            media.path = rotatedFile!!.path
            // Runs off the main thread in lifecycleScope and is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Default) {
                castImage(this@ImageRemoteCastActivity, media)
            }
        }
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(R.animator.slide_none, R.animator.slide_down)
    }

    override fun onCastFinished() {

    }

    override fun onDurationChange(duration: Long?) {

    }

    override fun onCurrentPosition(position: Long?) {

    }

    override fun onMediaStatus(state: MediaPlayStatus) {

    }

    override fun onDestroy() {
        // Pairs with addListener in handleIntent, so the singleton manager stops holding and
        // calling this activity after it is destroyed.
        ConnectCastManager.getInstance().listeners.remove(this)

        super.onDestroy()
    }
}
