/*
 * Shows a bottom sheet listing VideoInfo resolutions in a list adapter. The style is set in
 * onCreate, onCreateView inflates the binding, onViewCreated wires the close button and the
 * adapter, and onStart opens the sheet half expanded. The adapter gets a ResolutionPickListener
 * that holds this fragment. The shown flag is true from view creation until dismissal.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.databinding.BottomSheetSelectResolutionWebBinding

class ResolutionSheetFragment(
    val resolutions: ArrayList<VideoInfo>,
    val onResolutionPicked: (VideoInfo) -> Unit
) : BottomSheetDialogFragment() {
    /** The one the system uses to restore the sheet; the links and the pick action are not kept. */
    constructor() : this(ArrayList(), {})

    lateinit var binding: BottomSheetSelectResolutionWebBinding
    lateinit var adapter: ResolutionAdapter
    var shown = false
    override fun onStart() {
        super.onStart()
        // The sheet behavior sits on the fragment view's parent container, and requireView only
        // succeeds once onCreateView has returned a view.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shown = true
        // binding is lateinit and set in onCreateView, which runs before this method, so reading
        // it here is valid.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        adapter = ResolutionAdapter(requireContext(), ResolutionPickListener(this))
        binding.rlResolution.adapter = adapter
        Logger.log("xxx rlResolution ${resolutions}")
        // An empty list, as after the no-argument constructor, shows an empty sheet.
        adapter.submitList(resolutions)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSelectResolutionWebBinding.inflate(inflater)
        return binding.root
    }
}
