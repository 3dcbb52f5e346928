/*
 * Checks that generated resource ids stay fixed. ActivitySplashBinding inflated from its layout
 * must find its container view. R.id.container, that view's id, R.layout.tab_item and R.id.iv_icon
 * must equal set numbers. StartTest.iconColor looks up iv_icon by its raw number, so changing
 * these values breaks it.
 */
package com.mb.bestanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import com.mb.bestanswer.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource step: aapt's table is loaded and keeps the first commit's pinned numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
  @Test
  public void bindingInflatesFromItsLayoutWithPinnedIds() {
    ActivitySplashBinding binding = ActivitySplashBinding.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()));
    assertNotNull(binding.container);
    // Both the R field and the inflated view's id must equal the same number, so the binding and R
    // share one resource table.
    assertEquals(0x7f0901cd, R.id.container);
    assertEquals(0x7f0901cd, binding.container.getId());
    assertEquals(2131493290, R.layout.tab_item);
    assertEquals(2131296843, R.id.iv_icon);
  }
}
