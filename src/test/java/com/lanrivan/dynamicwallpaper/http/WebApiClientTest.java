package com.lanrivan.dynamicwallpaper.http;

import static com.lanrivan.dynamicwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.lanrivan.dynamicwallpaper.TestSupport;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.model.Category;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WebApiClientTest {

	/** Collects what the client hands a ResponseHandler. */
	static class Collect<E> implements ResponseHandler<List<E>> {
		final TypeToken<List<E>> type;
		List<E> result;
		String code;
		String message;

		Collect(TypeToken<List<E>> type) {
			this.type = type;
		}

		@Override
		public List<E> parse(String response) {
			return JsonUtils.fromJsonList(type.getType(), response);
		}

		@Override
		public void onResult(List<E> result) {
			this.result = result;
		}

		@Override
		public void onHeader(String key, String value) {
			code = key;
			message = value;
		}

		Callable<Boolean> done() {
			return new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return result != null || code != null;
				}
			};
		}
	}

	private WebApiClient client;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		client = HttpClient.getInstance(RuntimeEnvironment.getApplication());
		// as the first screen's BaseActivity.onCreate does
		com.lanrivan.dynamicwallpaper.common.BaseActivity.apiClient = client;
	}

	@Test
	public void registerStoresTheGuestTokenAndTheProfileFetchAnnouncesTheLogin() throws Exception {
		final List<String> broadcasts = new ArrayList<String>();
		Context context = RuntimeEnvironment.getApplication();
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				broadcasts.add(intent.getAction());
			}
		}, new IntentFilter("login_success"));
		LoginManager.getInstance(context).register(context);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !broadcasts.isEmpty();
			}
		});
		String token = Preferences.getToken();
		assertEquals("", TestSupport.server().userOfToken(token).phone);
		assertFalse("a guest is not logged in", LoginManager.getInstance(context).isLoggedIn());
	}

	@Test
	public void fetchListReturnsThePagesOfTheLatestList() throws Exception {
		Collect<VideoDetail> first = new Collect<VideoDetail>(new TypeToken<List<VideoDetail>>() {});
		client.fetchList(2, null, 0, 20, first);
		waitFor(first.done());
		assertEquals(20, first.result.size());
		assertEquals("彩虹", first.result.get(0).getTitle());
		assertEquals(320f, first.result.get(0).getImgWidth(), 0f);

		Collect<VideoDetail> second = new Collect<VideoDetail>(new TypeToken<List<VideoDetail>>() {});
		client.fetchList(2, null, 1, 20, second);
		waitFor(second.done());
		assertEquals(5, second.result.size());
	}

	@Test
	public void fetchHomeReturnsTheCategories() throws Exception {
		Collect<Category> categories = new Collect<Category>(new TypeToken<List<Category>>() {});
		client.fetchHome(categories);
		waitFor(categories.done());
		assertEquals(5, categories.result.size());
		assertEquals("风景", categories.result.get(0).getName());
	}

	@Test
	public void serverErrorsReachOnHeaderWithTheirMessage() throws Exception {
		Collect<Category> answer = new Collect<Category>(new TypeToken<List<Category>>() {});
		client.submitFeedback("", null, answer);
		waitFor(answer.done());
		assertNull(answer.result);
		assertEquals("1004", answer.code);
		assertEquals("内容不能为空", answer.message);
	}

	@Test
	public void anUnreachableServerGivesTheNetworkErrorText() throws Exception {
		Request request = new Request("http://127.0.0.1:1/api/x");
		Collect<Category> answer = new Collect<Category>(new TypeToken<List<Category>>() {});
		request.setCallback(client.new ResponseDispatcher<List<Category>>(request, answer));
		new RequestIdGenerator(RuntimeEnvironment.getApplication()).add(request);
		waitFor(answer.done());
		assertEquals(String.valueOf(RequestIdGenerator.NETWORK_ERROR), answer.code);
		assertEquals(RuntimeEnvironment.getApplication().getString(com.lanrivan.dynamicwallpaper.R.string.network_error),
				answer.message);
	}
}
