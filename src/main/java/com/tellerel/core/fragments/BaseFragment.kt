package com.tellerel.core.fragments

import androidx.fragment.app.Fragment

/** The base of the app's screens shown as fragments. */
open class BaseFragment : Fragment()
