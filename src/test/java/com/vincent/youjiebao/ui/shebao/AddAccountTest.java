/*
 * Drives the add-account screen of the social-security summary with Robolectric against the server
 * that TestSupport provides. Each test sets a user id, hosts SheBaoFragment, opens
 * AddAccountActivity from the summary's query entry, and then checks one of three things: the
 * city's form, its validation and captcha, or the city picker. Server replies arrive
 * asynchronously, so every check of their effect polls with waitFor. A request count taken before
 * a tap lets screens.request look only at what that tap sent. tearDown destroys every activity the
 * shared ShebaoScreens opened, so no screen from one test lives into the next.
 */
package com.vincent.youjiebao.ui.shebao;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static com.vincent.youjiebao.ui.shebao.ShebaoScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.City;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.util.SortSideBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.SheBaoApi;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AddAccountTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own helper and
     * its own list of opened activities.
     */
    private final ShebaoScreens screens = new ShebaoScreens();

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /** The add screen as the summary's query entry opens it, once the city's form is shown. */
    private AddAccountActivity openAddAccount(SheBaoFragment fragment) {
        // The no-data panel shows that the summary has finished loading and found no account for
        // this user, so it is the state in which the query entry is tapped.
        waitFor(() -> fragment.getView().findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        fragment.getView().findViewById(R.id.social_security_query_tv).performClick();
        // open fails with an AssertionError unless the tap started AddAccountActivity, and then
        // builds that activity from the same intent.
        AddAccountActivity add = screens.open(fragment.getActivity(), AddAccountActivity.class);
        // Three rows mean the city's form has come back from the server and been inflated; before
        // that, the rows cannot be indexed.
        waitFor(() -> ((LinearLayout) add.findViewById(R.id.input_ll)).getChildCount() == 3);
        return add;
    }

    /**
     * Rows count from 0 in the order the form was inflated; row 0 takes the id number and row 2
     * the password.
     */
    private static EditText input(AddAccountActivity add, int row) {
        return ((LinearLayout) add.findViewById(R.id.input_ll)).getChildAt(row).findViewById(R.id.input_name_et);
    }

    @Test
    public void addAccountWithTheCitysFormShowsItOnTheSummary() {
        screens.login(7201); // no account yet
        SheBaoFragment fragment = screens.host();
        AddAccountActivity add = openAddAccount(fragment); // Hangzhou: a form without captcha
        assertEquals("杭州", ShebaoScreens.text(add, R.id.city_tv));
        assertEquals("请输入身份证号", input(add, 0).getHint().toString());
        // Row 2 is a masked password field: plain text class combined with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, input(add, 2).getInputType());

        assertEquals(View.VISIBLE, add.findViewById(R.id.help_tv).getVisibility());
        add.findViewById(R.id.help_tv).performClick();
        Intent help = nextStarted(add);
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page is the server's base URL plus a per-city path, opened in WebViewActivity
        // with a fixed title in the loanName extra.
        assertEquals(screens.server.baseUrl() + "/shebao/help/hangzhou", help.getStringExtra("url"));
        assertEquals("帮助", help.getStringExtra("loanName"));

        input(add, 0).setText("330106199001011234");
        input(add, 2).setText("011234");
        // Only requests recorded after this count are searched, so an earlier brief request cannot
        // satisfy the check.
        int before = screens.server.requests.size();
        // Drains the main looper between the help tap and the submit tap, so the submit tap starts
        // a fresh looper turn.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.submit_tv).performClick();
        // The brief request carries the chosen city's code and the typed id number in the passport
        // parameter.
        StandInServer.Request brief = screens.request(before, "/shebao/getSheBaoBrief");
        assertEquals("hangzhou", brief.param("city_code"));
        assertEquals("330106199001011234", brief.param("passport"));
        // Success finishes the add screen. The summary then shows the new account's holder, and
        // the application's current city code becomes the account's city.
        waitFor(add::isFinishing);
        waitText(fragment.getView().findViewById(R.id.user_name_tv), "张三");
        assertEquals("hangzhou", ((MyApplication) RuntimeEnvironment.getApplication()).getCurrentCityCode());
    }

    @Test
    public void formRefusesBlankFieldsAndChecksTheCaptchaOfACityThatHasOne() {
        screens.login(7202);
        AddAccountActivity add = openAddAccount(screens.host());
        input(add, 0).setText("330106199001011234");
        // Only spaces count as blank, so the empty-password toast appears and the request count
        // stays the same.
        input(add, 2).setText("   ");
        int before = screens.server.requests.size();
        add.findViewById(R.id.submit_tv).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, screens.server.requests.size());

        // Posting a City on the default EventBus switches the open form to that city. Beijing's
        // form has five rows, row 4 being the captcha, and it is ready once the presenter holds a
        // captcha result.
        EventBus.getDefault().post(new Gson().fromJson("{\"code\":\"beijing\",\"name\":\"北京\"}", City.class));
        waitFor(() -> ((LinearLayout) add.findViewById(R.id.input_ll)).getChildCount() == 5
                && ShebaoScreens.field(add.presenter, "mImageCodeRes") != null);
        assertEquals(View.GONE, add.findViewById(R.id.help_tv).getVisibility()); // Hangzhou had help, Beijing has none
        // The current captcha object is kept so that the wait below can detect, by reference, that
        // a new one has replaced it.
        Object captcha = ShebaoScreens.field(add.presenter, "mImageCodeRes");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((LinearLayout) add.findViewById(R.id.input_ll)).getChildAt(4).findViewById(R.id.verification_code_img).performClick();
        waitFor(() -> ShebaoScreens.field(add.presenter, "mImageCodeRes") != captcha);

        input(add, 0).setText("wangwu");
        input(add, 2).setText("bj2026");
        // A wrong code makes the submit fail. The presenter then fetches a fresh captcha, which is
        // why the wait compares against renewed, and a wrong-code toast appears.
        input(add, 4).setText("0");
        Object renewed = ShebaoScreens.field(add.presenter, "mImageCodeRes");
        add.findViewById(R.id.submit_tv).performClick();
        waitFor(() -> ShebaoScreens.field(add.presenter, "mImageCodeRes") != renewed);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // lastCaptcha returns the code the server last issued for beijing, so this submit succeeds
        // and closes the screen.
        input(add, 4).setText(SheBaoApi.lastCaptcha("beijing"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.submit_tv).performClick();
        waitFor(add::isFinishing);
        assertEquals("beijing", ((MyApplication) RuntimeEnvironment.getApplication()).getCurrentCityCode());
    }

    @Test
    public void chooseCityListsCitiesByPinyinJumpsByLetterAndLoadsTheChosenCitysForm() {
        screens.login(7203);
        AddAccountActivity add = openAddAccount(screens.host());
        add.findViewById(R.id.choose_city_rl).performClick();
        // The city row starts ChooseCityActivity, which open checks and builds.
        ChooseCityActivity choose = screens.open(add, ChooseCityActivity.class);
        ListView list = choose.findViewById(R.id.city_lv);
        waitFor(() -> list.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((City) list.getAdapter().getItem(i)).getName());
        }
        // The order follows the pinyin spelling of each name: for example, Changzhou comes before
        // Chengdu before Dalian, and Wuhan before Wuxi.
        assertEquals(Arrays.asList("北京", "常州", "成都", "大连", "东莞", "佛山", "福州", "广州", "杭州", "合肥",
                "济南", "昆明", "南京", "宁波", "青岛", "上海", "沈阳", "深圳", "苏州", "天津", "温州", "武汉", "无锡",
                "西安", "郑州"), names);
        // With a null convertView, getView builds a fresh row. The first city under a letter shows
        // that letter as a header, while Shenyang, which follows Shanghai under S, hides it.
        View firstOfS = list.getAdapter().getView(names.indexOf("上海"), null, list);
        assertEquals("S", ((TextView) firstOfS.findViewById(R.id.city_letter_tv)).getText().toString());
        View secondOfS = list.getAdapter().getView(names.indexOf("沈阳"), null, list);
        assertEquals(View.GONE, secondOfS.findViewById(R.id.city_letter_tv).getVisibility());

        SortSideBar bar = choose.findViewById(R.id.sort_side_bar);
        // Touches the vertical middle of slot 18 out of 27 equal slots on the bar. For a 540-pixel
        // bar this gives y = 540 × 18.5 / 27 = 370.
        float y = bar.getHeight() * (18 + 0.5f) / 27; // "S"
        long now = SystemClock.uptimeMillis();
        // Pressing shows the letter in the dialog overlay at once. After the looper drains, the
        // list has scrolled so that the first S city is at the top, and lifting the finger hides
        // the overlay.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        assertEquals("S", ShebaoScreens.text(choose, R.id.dialog));
        assertEquals(View.VISIBLE, choose.findViewById(R.id.dialog).getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(names.indexOf("上海"), list.getFirstVisiblePosition());
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(View.INVISIBLE, choose.findViewById(R.id.dialog).getVisibility());

        int ningbo = names.indexOf("宁波");
        // Choosing a city finishes the picker and writes the name back to the add screen. The new
        // city's form then loads three rows whose first label differs from Hangzhou's.
        list.performItemClick(list.getAdapter().getView(ningbo, null, list), ningbo, ningbo);
        assertTrue(choose.isFinishing());
        assertEquals("宁波", ShebaoScreens.text(add, R.id.city_tv));
        LinearLayout inputs = add.findViewById(R.id.input_ll);
        waitFor(() -> inputs.getChildCount() == 3 && "社保卡号".equals(((TextView) inputs.getChildAt(0)
                .findViewById(R.id.input_name_tv)).getText().toString()));
    }
}
