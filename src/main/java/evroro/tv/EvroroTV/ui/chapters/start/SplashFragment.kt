/*
 * Inflates the splash layout and holds no state or logic of its own.
 */
package evroro.tv.EvroroTV.ui.chapters.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import evroro.tv.EvroroTV.databinding.FragmentSplashBinding
import evroro.tv.EvroroTV.ui.BaseFragment

/**
 * Shown while the device authorizes.
 */
class SplashFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentSplashBinding.inflate(inflater, container, false).root
}
