package com.qualadex.android.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBinding
import com.qualadex.android.activity.BaseActivity

/**
 * A fragment whose view is the layout of a view binding, made by the binding's inflate function.
 * [binding] is there from onCreateView to onDestroyView.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private var viewBinding: VB? = null

    protected val binding: VB
        get() = checkNotNull(viewBinding) { "The binding is used outside the view's lifetime" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = inflate(inflater, container, false)
        this.viewBinding = viewBinding
        mainView = viewBinding.root
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        mainView = null
    }

    /** Titles the screen's toolbar, when the fragment is shown by one of the app's screens. */
    protected fun setToolbarTitle(title: String?) {
        (activity as? BaseActivity)?.setToolbarTitle(title)
    }
}

/** The Parcelable stored under the key, or the default when there is none (or no bundle). */
fun <T : Parcelable> Bundle?.getParcelable(key: String, defaultValue: T): T =
    this?.let { BundleCompat.getParcelable(it, key, defaultValue.javaClass) } ?: defaultValue

/** The list stored under the key, or the default when there is none. */
fun <T : Parcelable> Bundle.getParcelableArrayList(key: String, clazz: Class<T>, defaultValue: ArrayList<T>): ArrayList<T> =
    BundleCompat.getParcelableArrayList(this, key, clazz) ?: defaultValue
