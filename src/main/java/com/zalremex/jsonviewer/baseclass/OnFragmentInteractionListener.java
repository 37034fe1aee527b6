/*
 * Declares one callback, onFragmentInteraction, that receives a Uri.
 */
package com.zalremex.jsonviewer.baseclass;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
