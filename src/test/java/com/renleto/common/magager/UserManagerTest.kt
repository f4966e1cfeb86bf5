/*
 * Runs UserManager through a sequence of saved users within one test. After each save or flag
 * change it checks how the login, VIP, paid and trial queries answer, so each step depends on the
 * state the previous step left behind.
 */
package com.renleto.common.magager

import com.renleto.common.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    /** Login, VIP, paid and free-trial rules over the saved user. */
    @Test
    fun loginVipAndTrialRules() {
        // isvisitor 0 counts as not logged in, yet a visitor with 2 free creations has a trial.
        UserManager.saveUserInfo(UserInfoBean(uid = "7", isvisitor = 0, free_num = 2))
        assertFalse(UserManager.isLoggedIn())
        assertEquals("7", UserManager.getUid())
        assertTrue("a visitor with free creations has a trial", UserManager.hasFreeTrial())

        // isvisitor 1 counts as logged in, and free_num 0 leaves no free chance.
        UserManager.saveUserInfo(UserInfoBean(uid = "7", isvisitor = 1, is_vip = false, free_num = 0))
        assertTrue(UserManager.isLoggedIn())
        assertFalse(UserManager.isVip())
        assertFalse("no free creations left", UserManager.hasFreeChance())

        // setVip changes the user saved above, turning on both active VIP and paid rights.
        UserManager.setVip(true)
        assertTrue(UserManager.isVipActive())
        assertTrue(UserManager.hasPaidRights())

        // Saving a new user replaces the VIP flag set above. is_h5_vip alone makes a paid user but
        // not isVip, and a paid user has no trial even with free_num 3.
        UserManager.saveUserInfo(UserInfoBean(uid = "7", isvisitor = 1, is_vip = false, is_h5_vip = true, free_num = 3))
        assertFalse(UserManager.isVip())
        assertTrue("a web VIP has paid", UserManager.isPaidUser())
        assertFalse("a paying user needs no trial", UserManager.hasFreeTrial())

        // After logout there is no saved user, and isVip falls back to false.
        UserManager.logout()
        assertNull(UserManager.getUserInfo())
        assertFalse(UserManager.isVip())
    }
}
