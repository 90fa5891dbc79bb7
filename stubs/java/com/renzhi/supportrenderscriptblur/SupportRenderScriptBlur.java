// Stand-in for the blur library the app was written against: an algorithm that blurs nothing.
package com.renzhi.supportrenderscriptblur;

import android.content.Context;
import eightbitlab.com.blurview.BlurAlgorithm;

public class SupportRenderScriptBlur implements BlurAlgorithm {
	public SupportRenderScriptBlur(Context c) {
	}
}
