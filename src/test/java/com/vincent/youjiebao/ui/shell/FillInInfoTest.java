/*
 * Tests FillInInfoActivity, the information hub, with its five forms: identity card, profession,
 * social relations, mobile authentication and bank card. Each test builds a fresh hub. The helpers
 * tap a hub row, open the form it started, optionally compare the fields with expected text, type
 * values, and save by tapping back_img; the hub's state labels then read complete or incomplete.
 * Tapping next either names the first incomplete row in a toast or, with every row complete, shows
 * the loading view, uploads, finishes the hub and sets the info_ok preference. Taps go through
 * click, which drains the main looper first.
 */
package com.vincent.youjiebao.ui.shell;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.shell.bean.IdCardInfo;
import com.vincent.youjiebao.ui.shell.ui.BankCardActivity;
import com.vincent.youjiebao.ui.shell.ui.FillInInfoActivity;
import com.vincent.youjiebao.ui.shell.ui.IdCardInfoActivity;
import com.vincent.youjiebao.ui.shell.ui.MobileAuthenticationActivity;
import com.vincent.youjiebao.ui.shell.ui.ProfessionActivity;
import com.vincent.youjiebao.ui.shell.ui.SocialRelationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The information hub, its five forms and the completeness rules. */
@RunWith(RobolectricTestRunner.class)
public class FillInInfoTest {

    /**
     * Field ids of each form, in the order in which edit compares and types values.
     */
    static final int[] ID_CARD = {R.id.name_edt, R.id.id_card_edt, R.id.address_edt, R.id.address_detail_edt, R.id.marital_status_edt};
    static final int[] PROFESSION = {R.id.name_edt, R.id.profession_edt, R.id.inaugural_hours_edt, R.id.address_edt,
            R.id.address_detail_edt, R.id.phone_num_edt, R.id.phone_num_two_edt};
    static final int[] SOCIAL = {R.id.parent_name_edt, R.id.parent_phone_edt, R.id.colleague_name_edt, R.id.colleague_phone_edt};
    static final int[] MOBILE = {R.id.phone_edt, R.id.pwd_edt};
    static final int[] BANK = {R.id.name_edt, R.id.id_card_edt, R.id.bank_card_edt, R.id.address_edt, R.id.phone_edt};
    /**
     * State labels, in the same row order in which next reports the first incomplete row.
     */
    static final int[] STATES = {R.id.id_card_state_tv, R.id.profession_state_tv, R.id.social_relations_state_tv,
            R.id.authentication_state_tv, R.id.bank_card_state_tv};

    private FillInInfoActivity fill;

    @Before
    public void setUp() {
        // Called so the server is in place before the hub is built and later uploads.
        TestSupport.server();
        fill = Robolectric.buildActivity(FillInInfoActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // lets ButterKnife take taps again in the next test
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The hub stays subscribed to the default EventBus, which lives across tests.
        // Unregistering it keeps later tests' events away from it.
        EventBus.getDefault().unregister(fill);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view; ButterKnife's click listeners take one tap per main-looper turn. */
    static void click(Activity activity, int id) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a row's form, checks what it shows, types the values and saves with back_img. */
    static <T extends Activity> T edit(Activity fill, int row, Class<T> form, int[] ids, String[] shown, String... values) {
        click(fill, row);
        // openNext builds the form from the intent the hub started last.
        T activity = openNext(fill, form);
        for (int i = 0; i < ids.length; i++) {
            // A null shown array skips the checks. With fewer values than ids, the later fields
            // keep whatever the form loaded.
            if (shown != null) {
                assertEquals(shown[i], text(activity, ids[i]));
            }
            if (i < values.length) {
                ((EditText) activity.findViewById(ids[i])).setText(values[i]);
            }
        }
        return activity;
    }

    static void save(Activity form) {
        // back_img both saves and closes the form; the assertion proves the tap was taken.
        click(form, R.id.back_img);
        assertTrue(form.isFinishing());
    }

    /** Picks the three photos through the app's picker, as its result comes back. */
    static void pickPhotos(Activity idForm, String... paths) {
        int[] images = {R.id.image_one_img, R.id.image_two_img, R.id.image_three_img};
        // One picker round per path, in order. With two paths, the third image is left unset.
        for (int i = 0; i < paths.length; i++) {
            click(idForm, images[i]);
            Intent picker = nextStarted(idForm);
            assertEquals("com.vincent.youjiebao.widget.chooseimage.ImageSelectActivity", picker.getComponent().getClassName());
            // receiveResult delivers the result to the form as if the picker had returned a file
            // path in the filePath extra.
            Shadows.shadowOf(idForm).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("filePath", paths[i]));
        }
    }

    /** Fills every form completely, row by row. */
    static void fillAll(Activity fill) {
        // The identity form opens with every field empty except marital status, which is already
        // filled.
        Activity id = edit(fill, R.id.id_card_ll, IdCardInfoActivity.class, ID_CARD, new String[]{"", "", "", "", "已婚"},
                "张三", "110101199001011234", "北京市", "东城区一号", "已婚");
        pickPhotos(id, "/sdcard/one.png", "/sdcard/two.png", "/sdcard/three.png");
        save(id);
        save(edit(fill, R.id.profession_ll, ProfessionActivity.class, PROFESSION, null,
                "张三", "工程师", "2015-03", "北京市", "西城区二号", "01012345678", "13800000000"));
        save(edit(fill, R.id.social_relations_ll, SocialRelationActivity.class, SOCIAL, null,
                "张父", "13900000001", "李四", "13900000002"));
        save(edit(fill, R.id.authentication_ll, MobileAuthenticationActivity.class, MOBILE, null, "13800000000", "123456"));
        save(edit(fill, R.id.bank_card_ll, BankCardActivity.class, BANK, null,
                "张三", "110101199001011234", "6222000011112222", "北京市", "13800000000"));
    }

    @Test
    public void everyRowStartsIncompleteAndFillingAllFormsUploads() {
        for (int state : STATES) {
            assertEquals("未完善", text(fill, state));
        }
        click(fill, R.id.next_tv);
        assertEquals("请先完善身份信息", toast());

        fillAll(fill);
        for (int state : STATES) {
            assertEquals("已完善", text(fill, state));
        }
        click(fill, R.id.next_tv);
        // The loading view shows right after the tap, while info_ok is still false; the flag is
        // set only once the upload has succeeded and the hub has finished.
        assertTrue(((com.vincent.baseapp.BaseApplication) fill.getApplication()).getLoadingView().isShowing());
        assertFalse(SPUtil.getBoolean("info_ok"));
        waitFor(fill::isFinishing);
        assertEquals("信息上传成功", toast());
        assertTrue(SPUtil.getBoolean("info_ok"));
    }

    @Test
    public void eachFormShowsWhatWasSavedBefore() {
        fillAll(fill);
        IdCardInfoActivity id = edit(fill, R.id.id_card_ll, IdCardInfoActivity.class, ID_CARD,
                new String[]{"张三", "110101199001011234", "北京市", "东城区一号", "已婚"});
        // The hub passes the saved identity data to the form as the serializable "data" extra; the
        // third photo path is kept in it.
        IdCardInfo sent = (IdCardInfo) id.getIntent().getSerializableExtra("data");
        assertEquals("/sdcard/three.png", sent.getImageThreeUrl());
        edit(fill, R.id.profession_ll, ProfessionActivity.class, PROFESSION,
                new String[]{"张三", "工程师", "2015-03", "北京市", "西城区二号", "01012345678", "13800000000"});
        edit(fill, R.id.social_relations_ll, SocialRelationActivity.class, SOCIAL,
                new String[]{"张父", "13900000001", "李四", "13900000002"});
        edit(fill, R.id.authentication_ll, MobileAuthenticationActivity.class, MOBILE, new String[]{"13800000000", "123456"});
        edit(fill, R.id.bank_card_ll, BankCardActivity.class, BANK,
                new String[]{"张三", "110101199001011234", "6222000011112222", "北京市", "13800000000"});
    }

    @Test
    public void aRowIsCompleteOnlyWithAllItsRequiredFieldsAndNextNamesTheFirstIncompleteRow() {
        // Blue marks an incomplete row and grey a complete one.
        int blue = fill.getResources().getColor(R.color.blue);
        int grey = fill.getResources().getColor(R.color.text_color_999);
        // the identity row needs its three photos; marital status is not required
        Activity id = edit(fill, R.id.id_card_ll, IdCardInfoActivity.class, ID_CARD, null, "张三", "1101", "北京", "一号", "");
        pickPhotos(id, "/sdcard/one.png", "/sdcard/two.png");
        save(id);
        assertEquals("未完善", text(fill, R.id.id_card_state_tv));
        assertEquals(blue, ((TextView) fill.findViewById(R.id.id_card_state_tv)).getCurrentTextColor());
        // Reopening without values keeps the saved fields, so only the third photo is added.
        id = edit(fill, R.id.id_card_ll, IdCardInfoActivity.class, ID_CARD, null);
        pickPhotos(id, "/sdcard/one.png", "/sdcard/two.png", "/sdcard/three.png");
        save(id);
        assertEquals("已完善", text(fill, R.id.id_card_state_tv));
        assertEquals(grey, ((TextView) fill.findViewById(R.id.id_card_state_tv)).getCurrentTextColor());
        click(fill, R.id.next_tv);
        assertEquals("请先完善职业信息", toast());

        // each other row: one required field left empty keeps it incomplete, and next stops there
        save(edit(fill, R.id.profession_ll, ProfessionActivity.class, PROFESSION, null, "张三", "工程师", "2015", "北京", "二号", "010", ""));
        assertEquals("未完善", text(fill, R.id.profession_state_tv));
        save(edit(fill, R.id.profession_ll, ProfessionActivity.class, PROFESSION, null, "张三", "工程师", "2015", "北京", "二号", "010", "138"));
        save(edit(fill, R.id.social_relations_ll, SocialRelationActivity.class, SOCIAL, null, "张父", "139", "李四", ""));
        click(fill, R.id.next_tv);
        assertEquals("请先完善社会关系信息", toast());
        save(edit(fill, R.id.social_relations_ll, SocialRelationActivity.class, SOCIAL, null, "张父", "139", "李四", "137"));
        save(edit(fill, R.id.authentication_ll, MobileAuthenticationActivity.class, MOBILE, null, "138", ""));
        click(fill, R.id.next_tv);
        assertEquals("请先完善手机验证信息", toast());
        save(edit(fill, R.id.authentication_ll, MobileAuthenticationActivity.class, MOBILE, null, "138", "1234"));
        save(edit(fill, R.id.bank_card_ll, BankCardActivity.class, BANK, null, "张三", "1101", "", "北京", "138"));
        click(fill, R.id.next_tv);
        assertEquals("请先完善银行卡信息", toast());

        // a completed row emptied again is incomplete again
        save(edit(fill, R.id.profession_ll, ProfessionActivity.class, PROFESSION, null, ""));
        assertEquals("未完善", text(fill, R.id.profession_state_tv));
        assertEquals(blue, ((TextView) fill.findViewById(R.id.profession_state_tv)).getCurrentTextColor());
        // None of the next taps in this test finished the hub, because a row was always
        // incomplete.
        assertFalse(fill.isFinishing());
    }
}
