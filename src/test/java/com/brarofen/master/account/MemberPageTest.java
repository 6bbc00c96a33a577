package com.brarofen.master.account;

import static com.brarofen.master.BackendTest.nextStarted;
import static com.brarofen.master.account.AppDriver.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;

import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.my.master.R;

import mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The member page as the Mine tab's member header opens it (every paywall entry starts it the
 * same way). Its onCreate colours the service-description link with a hidden colour string
 * (MemberActivity.initView, Color.parseColor("")), so the page throws while opening: goods,
 * buy, the pay-way dialog and the retention dialog cannot be reached from here (the pay flows
 * are reached from the orders tab, see OrdersTabTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPageTest extends AppDriver {
    @Test
    public void memberHeaderOpensMemberPageWhichStopsAtHiddenColour() {
        MainActivity main = AppDriver.startMain();
        MineFragment mine = tab(main, 3, MineFragment.class);
        mine.requireView().findViewById(R.id.iv_mine_member).performClick();
        Intent next = nextStarted();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());

        RuntimeException error = assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(MemberActivity.class, next).setup());
        assertTrue(Arrays.stream(error.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("parseColor")));
    }
}
