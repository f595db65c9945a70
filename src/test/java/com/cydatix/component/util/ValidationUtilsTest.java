/*
 * Robolectric tests of ValidationUtils' password and plate-number rules, plus a check that
 * resources reached by raw numeric id still resolve. The tests run on a plain Application, so no
 * app startup code runs.
 */
package com.cydatix.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationUtilsTest {

    @Test
    public void passwordNeedsEightToSixteenLettersAndDigitsMixed() {
        // Eight characters mixing letters and digits pass. Digits only, letters only, 7 or 17
        // characters, or an underscore all fail.
        assertTrue(ValidationUtils.isValidPassword("abc12345"));
        assertFalse(ValidationUtils.isValidPassword("12345678"));
        assertFalse(ValidationUtils.isValidPassword("abcdefgh"));
        assertFalse(ValidationUtils.isValidPassword("abc1234"));
        assertFalse(ValidationUtils.isValidPassword("abc12345678901234"));
        assertFalse(ValidationUtils.isValidPassword("abc_12345"));
    }

    @Test
    public void plateNeedsAChineseCharacterALetterAndFiveLettersOrDigits() {
        // A Chinese character, then a letter, then five letters or digits. An underscore, all
        // letters, four characters or a Latin first character fail.
        assertTrue(ValidationUtils.isValidPlateNumber("浙B12345"));
        assertTrue(ValidationUtils.isValidPlateNumber("浙BD1234"));
        assertFalse(ValidationUtils.isValidPlateNumber("浙B1234_"));
        assertFalse(ValidationUtils.isValidPlateNumber("浙BABCDE"));
        assertFalse(ValidationUtils.isValidPlateNumber("浙B1234"));
        assertFalse(ValidationUtils.isValidPlateNumber("AB12345"));
    }

    @Test
    public void rawResourceNumbersInTheCodeReachTheirResources() {
        // Each raw id must still resolve to the same string, resource type or colour, so a
        // resource change that moves one of them fails here.
        Application app = RuntimeEnvironment.getApplication();
        // the numbers the first commit's SendSmsButton and HomeApi used for these resources
        assertEquals("获取验证码", app.getString(2131231140));
        // The format argument 59 fills in the seconds of the resend text.
        assertEquals("59秒后重发", app.getString(2131231141, 59));
        assertEquals("host_home_user_info", app.getString(2131230904));
        assertEquals("layout", app.getResources().getResourceTypeName(2130968651));
        // The colour id must resolve to 0, fully transparent.
        assertEquals(0x00000000, app.getResources().getColor(2131624066));
    }
}
