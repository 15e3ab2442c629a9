/*
 * Runs one Robolectric check of three things the packaged app relies on: the application context
 * is the app's own GoonyApp class, a formatted string resource fills in its argument, and a
 * JoinOrgRequestBean comes back from a Parcel with its code intact.
 */
package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.os.Parcel;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.game.bean.request.JoinOrgRequestBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's own joins: aapt's resources reach the app, and @Parcelize beans really parcel. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void resourcesLoadAndParcelizeBeansParcel() {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(GoonyApp.class, app.getClass());
        assertEquals("可提现余额 8.00 元", app.getString(R.string.withdraw_all_money, "8.00"));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new JoinOrgRequestBean("ORG001"), 0);
        // The read must start from position 0; without rewinding it would begin after the data
        // just written and find nothing.
        parcel.setDataPosition(0);
        JoinOrgRequestBean read = parcel.readParcelable(JoinOrgRequestBean.class.getClassLoader());
        parcel.recycle();
        assertNotSame(null, read);
        assertEquals("ORG001", read.getCode());
    }
}
