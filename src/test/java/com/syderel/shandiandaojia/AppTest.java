/*
 * Robolectric tests that run the voucher, water order, address and remark pages against a
 * StubServer serving stubs/data.json on local port 8787. Each test starts as user 1001 and opens
 * pages with open, which waits for the expected text. The tests check what each page shows, the
 * toasts it raises and the results it returns.
 */
package com.syderel.shandiandaojia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import com.syderel.shandiandaojia.activity.*;
import com.syderel.shandiandaojia.constant.Constants;
import com.syderel.shandiandaojia.util.ClickUtil;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	HttpServer server;

	@Before
	public void setUp() throws Exception {
		server = StubServer.start(8787, "stubs/data.json");
		signIn("1001");
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	static void signIn(String user) {
		// Writes the file and key PrefUtil.getValue reads, so pages send this code as user_code.
		RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("usercode", user).commit();
	}

	static Activity open(Class<? extends Activity> page, Intent intent, String text) throws Exception {
		Activity activity = Robolectric.buildActivity(page, intent).setup().get();
		// Polls up to 50 times, 100 ms apart, idling the main looper so that results posted by
		// sendRequest run; empty text matches at once.
		for (int i = 0; i < 50 && !shown(activity).contains(text); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(shown(activity).contains(text));
		return activity;
	}

	static String shown(Activity activity) {
		return ShadowView.innerText(activity.getWindow().getDecorView()) + " " + ShadowToast.getTextOfLatestToast();
	}

	static void click(Activity activity, int id) {
		// The first call stamps the time and the second must then see a fast click; the 1000 ms
		// pause moves past the 500 ms window before clicking.
		ClickUtil.isFastClick();
		assertTrue(ClickUtil.isFastClick());
		SystemClock.sleep(1000);
		activity.findViewById(id).performClick();
	}

	@Test
	public void start() throws Exception {
		System.out.println(shown(open(VouchersActivity.class, null, "10元  有效期至 2027-01-31 5元")));
		System.out.println(shown(open(WaterOrderActivity.class, null, "张三 13800001 幸福路1号 纯净水 18元 1 + 送货上门 到店自取 备注 总计 ￥18元")));
	}

	@Test
	public void userWithoutDataSeesItSaid() throws Exception {
		signIn("1002");
		// This text is the stub's reply when no record matches user 1002.
		open(VouchersActivity.class, null, "暂无数据");
		open(WaterOrderActivity.class, null, "暂无 暂无 暂无 纯净水");
	}

	@Test
	public void orderVoucherIsReturnedAndBackReturnsNone() throws Exception {
		Activity chosen = open(VouchersActivity.class, new Intent().putExtra(BalanceActivity.EXTRA_SOURCE, 6).putExtra(Constants.EXTRA_ORDER_NO, "SD1"), "8元");
		((ListView) chosen.findViewById(R.id.lvVoucher)).performItemClick(null, 0, 0);
		assertEquals("8元  有效期至 2027-02-28", "" + shadowOf(chosen).getResultIntent().getExtras().get(Constants.EXTRA_VOUCHER));
		Activity byButton = open(VouchersActivity.class, null, ""), byKey = open(VouchersActivity.class, null, "");
		click(byButton, R.id.topBarBack);
		byKey.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Picking an item, the top bar back button and the back key must all give result code 4,
		// with hasVoucherKey true only for a picked voucher.
		for (Activity left : new Activity[] {chosen, byButton, byKey}) {
			assertEquals(4, shadowOf(left).getResultCode());
			assertEquals(left == chosen, shadowOf(left).getResultIntent().getBooleanExtra(VouchersActivity.hasVoucherKey, false));
			assertTrue(left.isFinishing());
		}
	}

	@Test
	public void orderPageTakesAddressRemarkAndOption() throws Exception {
		Activity order = open(WaterOrderActivity.class, null, "总计");
		click(order, R.id.receiver_with_address);
		// The address page's content is the bare ListView, so child 0 is the list and position 1
		// picks the second address.
		Activity addresses = open(AddressListActivity.class, shadowOf(order).getNextStartedActivity(), "李四");
		((ListView) ((ViewGroup) addresses.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
		click(order, R.id.btn_remark);
		Activity remark = open(RemarkActivity.class, shadowOf(order).getNextStartedActivity(), "");
		((EditText) remark.findViewById(R.id.edit_remark)).setText("放门口");
		click(remark, R.id.btn_confirm);
		for (Activity child : new Activity[] {addresses, remark}) {
			// Each real result is followed by a cancelled one without data, and the check below
			// shows that the cancelled results leave the address and remark in place.
			shadowOf(order).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
			shadowOf(order).receiveResult(child.getIntent(), Activity.RESULT_CANCELED, null);
		}
		assertTrue(shown(order).contains("李四 13800002 和平街2号 纯净水 18元 1 + 送货上门 到店自取 备注 放门口"));
		((RadioButton) ((ViewGroup) order.findViewById(R.id.group_option)).getChildAt(1)).setChecked(true);
		assertEquals("到店自取", ShadowToast.getTextOfLatestToast());
		click(order, R.id.topBarBack);
		assertTrue(order.isFinishing());
	}
}
