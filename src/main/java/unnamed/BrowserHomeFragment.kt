/*
 * Shows the view model's website list in a RecyclerView and builds the add/edit and
 * delete-confirmation dialogs. setupRecyclerView loads default websites, attaches an adapter wired
 * with five action objects, then asks the view model for the list; observeViewModel forwards each
 * list the LiveData emits to the adapter through ListUpdateHandler. The view model is scoped to
 * the fragment returned by FragmentHolder, which is resolved lazily on first use. In the dialog,
 * two text watchers keep Save disabled until both the name and the URL fields are non-empty.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mirotor.remotefiretv.R
import kotlin.jvm.internal.FunctionAdapter

class BrowserHomeFragment(
    val onSelect: (ItemModel?) -> Unit
) : BaseFragment<FragmentBrowserHomeBinding>() {
    /** The one the system uses to restore the fragment; BrowserActivity then puts a new one in its place. */
    constructor() : this({})

    companion object {
        // Fires a single 100 ms vibration at default amplitude. On API 31 and above the vibrator
        // comes from VibratorManager, and on older versions from the vibrator service. It does
        // nothing if the fragment has no context or the service is missing.
        fun vibrate(browserHomeFragment: BrowserHomeFragment) {
            val vibrator = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    val manager = browserHomeFragment.context?.getSystemService("vibrator_manager") as? VibratorManager
                    when {
                        manager != null -> manager.defaultVibrator
                        else -> null
                    }
                }

                else -> {
                    val service = browserHomeFragment.context?.getSystemService("vibrator")
                    when {
                        service is Vibrator -> service
                        else -> null
                    }
                }
            }

            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_browser_home

    private val ownerProvider = FragmentHolder(this)
    /**
     * Resolved lazily so FragmentHolder is not asked for the owner until the view model is first
     * accessed.
     */
    private val owner: Fragment by lazy {
        ownerProvider.invoke() as Fragment
    }

    val viewModel: HomeBrowserViewModel by
    createViewModelLazy(HomeBrowserViewModel::class, storeProducer = { owner.viewModelStore },
        factoryProducer = { owner.defaultViewModelProviderFactory })

    /**
     * Null until setupRecyclerView runs, and ListUpdateHandler skips the submit while it is null.
     */
    var adapter: BrowserItemAdapter? = null

    override fun setupListeners() {
        binding.container.setOnTouchListener(BrowserTouchListener(this))
    }

    override fun setupRecyclerView() {
        viewModel.initDefaultWebsites(requireContext())
        adapter = BrowserItemAdapter(
            OpenWebsiteAction(this),
            HighlightWebsiteAction(this),
            EditWebsiteAction(this),
            DeleteWebsiteAction(this),
            AddWebsiteAction(this)
        )
        // Change animations are switched off and then the animator is removed entirely, so list
        // updates redraw without any item animation. The cast throws if the RecyclerView's
        // animator is not a SimpleItemAnimator.
        val itemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        viewModel.getListWebsite()
    }

    fun showWebsiteDialog(item: ItemModel?) {
        val binding1 =
            DialogAddWebsiteBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_website, null, false))
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme)
        val createdDialog = builder.create()
        val window = createdDialog.window
        if (window != null) {
            val transparent = ColorDrawable(Color.TRANSPARENT)
            window.setBackgroundDrawable(transparent)
        }

        createdDialog.setView(binding1.root)
        createdDialog.setCancelable(true)

        // The hint string is entered as real text first; for an existing item it is replaced by
        // the saved URL and title just below.
        binding1.etWebsite.setText(R.string.browser_dialog_weburl_et_hint)

        if (item != null) {
            binding1.etWebsite.setText(item.url)
            binding1.etName.setText(item.title)
        }

        // Save starts disabled, even when an item prefills both fields, until a text change in
        // either field re-evaluates it; the setText calls above run before the watchers are
        // attached.
        binding1.btnSave.setEnabled(false)
        binding1.etName.addTextChangedListener(SaveButtonNameWatcher(binding1))
        binding1.etWebsite.addTextChangedListener(SaveButtonWebsiteWatcher(binding1))
        binding1.btnSave.setOnClickListener(WebsiteDialogClickListener(binding1, item, this, createdDialog))
        binding1.btnCancel.setOnClickListener(ConnectClickListener(0, createdDialog))
        createdDialog.show()
    }

    /** Asks before a saved site is deleted; agree deletes it. */
    fun showDeleteDialog(id: Long) {
        val deleteBinding = DataBindingUtil.inflate<DialogRemindDeleteBrowserBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_remind_delete_browser, null, false)
        val dialog = android.app.AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(deleteBinding.root)
        deleteBinding.positiveButton.setOnClickListener(DeleteWebsiteClickListener(this, id, dialog))
        deleteBinding.negativeButton.setOnClickListener(DialogClickHandler(1, dialog))
        dialog.show()
    }

    class SaveButtonWebsiteWatcher(
        val binding: DialogAddWebsiteBinding
    ) : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            binding.tvInvalidUrl.setVisibility(View.GONE)
            // Any edit to the URL also hides the invalid-URL message, and Save is enabled only
            // when this URL text and the name field are both non-empty.
            binding.btnSave.setEnabled(sequence?.isEmpty() == false && !binding.etName.text.isNullOrEmpty())
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    class SaveButtonNameWatcher(
        val binding: DialogAddWebsiteBinding
    ) : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Mirrors the URL watcher with the roles swapped, but leaves the invalid-URL message
            // as it is.
            binding.btnSave.setEnabled(sequence?.isEmpty() == false && !binding.etWebsite.text.isNullOrEmpty())
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    override fun observeViewModel() {
        viewModel.websitesLiveData.observe(this, FunctionObserver(ListUpdateHandler(this)))
    }

    class ListUpdateHandler(
        val fragment: BrowserHomeFragment
    ) : Function1<List<BrowserItem>?, Unit> {
        override fun invoke(items: List<BrowserItem>?) {
            fragment.adapter?.submitList(items)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.log("xxx onResume")
    }

    /**
     * Adapts a Kotlin function to LiveData's Observer, and equality and hash follow the wrapped
     * function, so two adapters around the same function compare equal.
     */
    class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter is compared by its delegate; for
            // example, two FunctionObservers wrapping the same ListUpdateHandler instance are
            // equal.
            val mightBeSameFunction = other is Observer<*> && other is FunctionAdapter
            when {
                mightBeSameFunction -> return function == (other as FunctionAdapter).getFunctionDelegate()
                else -> return false
            }
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
