package evroro.tv.EvroroTV.ui

import androidx.fragment.app.Fragment

/**
 * Common parent of the app's screens.
 */
open class BaseFragment : Fragment()
