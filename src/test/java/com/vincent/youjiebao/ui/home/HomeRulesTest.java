/*
 * Pins AmountUtil.parseAmount's text: exact thousands or ten-thousands drop the decimal, other
 * amounts round to one decimal, and amounts under 1000 print as they are.
 */
package com.vincent.youjiebao.ui.home;

import static org.junit.Assert.assertEquals;

import com.vincent.youjiebao.util.AmountUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amounts the home lists show. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Test
    public void amountsRoundToOneDecimalWithoutCarryingIntoTwoDigits() {
        assertEquals("2.0万", AmountUtil.parseAmount(19600));
        // 9960 would round to 10.0千, which has two digits, so the unit moves up to 1.0万; 99960 has
        // no higher unit and stays 10.0万.
        assertEquals("1.0万", AmountUtil.parseAmount(9960));
        assertEquals("10.0万", AmountUtil.parseAmount(99960));
        assertEquals("2万", AmountUtil.parseAmount(20000));
        assertEquals("2.0千", AmountUtil.parseAmount(1950));
        assertEquals("5千", AmountUtil.parseAmount(5000));
        assertEquals("800", AmountUtil.parseAmount(800));
    }
}
