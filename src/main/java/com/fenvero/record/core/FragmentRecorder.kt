/*
 * Drives recording through a headless InvisibleFragment that is attached under TAG to the host's
 * fragment manager. Every public call looks that fragment up, creating it on first use, and
 * forwards to it, so the fragment holds the recording state and listener while this class only
 * locates it. stop() forwards the stop request and then removes the fragment, so the next call
 * builds a fresh one. With no usable host, every call does nothing and isRecording returns false.
 */
package com.fenvero.record.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * When both activity and fragment are given, activity wins; when both are null, no fragment
 * manager can be found.
 */
class FragmentRecorder(activity: FragmentActivity?, fragment: Fragment?, private var internalRecording: Boolean = false){

  companion object{
    private const val TAG = "InvisibleFragment"
  }

  internal var activity: FragmentActivity? = null
  private var fragment: Fragment? = fragment

  init {
    if (activity != null) {
      this.activity = activity
    } else if (fragment != null) {
      // requireActivity throws if the fragment is not attached to an activity yet.
      this.activity = fragment.requireActivity()
    }
  }

  private fun getOrCreateFragment(): InvisibleFragment? {
    val fragmentManager = getFragmentManager()
    return if (fragmentManager != null) {
      val existedFragment = fragmentManager.findFragmentByTag(TAG)
      if (existedFragment != null) {
        // Whatever is registered under TAG is assumed to be an InvisibleFragment, and the cast
        // throws otherwise.
        existedFragment as InvisibleFragment
      } else {
        val argument = Bundle().apply {
          // Arguments are read only when the fragment is created, so an already attached fragment
          // keeps its original flag.
          putBoolean("KEY_INTERNAL_RECORDING", internalRecording)
        }
        val invisibleFragment = InvisibleFragment.newInstance(argument)
        addFragment(invisibleFragment)
        invisibleFragment
      }
    } else {
      null
    }
  }

  private fun addFragment(fragment: Fragment?){
    val fragmentManager = getFragmentManager()
    if (fragmentManager != null && fragment != null) {
      // Committed now, so the next lookup by TAG finds it (a queued add would let a second call
      // create a second fragment); AllowingStateLoss avoids an exception when the host has already
      // saved its state.
      fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }
  }

  private fun removeFragment(fragment: Fragment?){
    val fragmentManager = getFragmentManager()
    if (fragmentManager != null && fragment != null) {
      // Unlike the add, the removal is queued rather than run immediately.
      fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
  }

  // a hosting fragment's child manager takes precedence over the activity's
  private fun getFragmentManager(): FragmentManager? {
    val fragment = fragment
    if (fragment != null) {
      val childFragmentManager = fragment.childFragmentManager
      if (childFragmentManager != null) {
        return childFragmentManager
      }
    }
    val activity = activity
    return activity?.supportFragmentManager
  }

  /**
   * Even this query attaches the fragment if it is missing.
   */
  fun isRecording(): Boolean = getOrCreateFragment()?.isRecording() ?: false

  fun startRecording(recordPath: String) {
    getOrCreateFragment()?.startRecording(recordPath)
  }

  fun stop(){
    val fragment = getOrCreateFragment()
    fragment?.stop()
    removeFragment(getOrCreateFragment())
  }

  fun setRecordListener(recordListener: RecordListener) {
    getOrCreateFragment()?.setRecordListener(recordListener)
  }

  fun resume(){
    // A resume is forwarded only while the fragment reports that it is recording.
    if (isRecording()) {
      getOrCreateFragment()?.resume()
    }
  }

}
