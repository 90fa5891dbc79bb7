package com.miletro.app;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
	@Test
	public void startOpensIndexWithItsFivePages() {
		index a = AppRun.start();
		assertEquals(5, ((ViewPager) a.findViewById(R.id.hdct1)).getAdapter().getCount());
		assertEquals(Color.parseColor("#FF5722"), ((TextView) a.findViewById(R.id.home_wb)).getCurrentTextColor());
	}
}
