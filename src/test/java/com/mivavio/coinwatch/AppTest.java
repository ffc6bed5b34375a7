/*
 * Runs under Robolectric to check that the installed package agrees with the generated build
 * constants, and that every field of each nested R class resolves back to its own resource name.
 */
package com.mivavio.coinwatch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void appIsTheOneBuildConfigDescribes() throws Exception {
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdInRFindsItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (var id : type.getFields()) {
        // Each id must resolve to package:type/entry, so a field title in R.string expects
        // com.mivavio.coinwatch:string/title; getInt(null) reads the static field's value.
        assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
            app.getResources().getResourceName(id.getInt(null)));
      }
    }
  }
}
