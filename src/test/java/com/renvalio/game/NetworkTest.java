/*
 * Checks the request path the view models share. TaskDetailVM runs against the TestServer for a
 * found task, a missing one whose 404 code and message reach the LiveData, and a grab without a
 * token that ends in false and a toast. A MockWebServer that drops every connection then shows
 * that NetworkExtKt.request and requestOf both report a network error: one as a ResultState.Error,
 * the other through the error callback. Each request runs asynchronously, so every check first
 * waits for its result.
 */
package com.renvalio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import com.renvalio.game.base.EmptyViewModel;
import com.renvalio.game.bean.TaskBean;
import com.renvalio.game.bean.request.TaskDetailRequestBean;
import com.renvalio.game.capital.TaskDetailVM;
import com.renvalio.game.network.ResultState;
import com.renvalio.game.network.api.ApiService;
import com.renvalio.game.network.api.NetworkApi;
import com.renvalio.game.network.exception.AppException;
import com.renvalio.game.network.exception.Error;
import com.renvalio.game.utils.ext.NetworkExtKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: a view model's request reaches the stand-in; success, code != 0 and a dropped connection. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @Test
    public void successAndServerErrorEndInLiveDataAndToast() {
        TaskDetailVM vm = new TaskDetailVM();
        vm.getTaskDetail(new TaskDetailRequestBean("101", "", ""));
        // The request completes off the test thread, so this polls the LiveData until a result
        // arrives.
        TestServer.waitUntil("the task", () -> vm.getTaskDetail().getValue() != null);
        assertEquals("下载并注册阅读应用", ((ResultState.Success<TaskBean>) vm.getTaskDetail().getValue()).getData().getTitle());

        // Task 999 is unknown to the server, so its 404 code and message come back as the
        // AppException in ResultState.Error.
        vm.getTaskDetail(new TaskDetailRequestBean("999", "", ""));
        TestServer.waitUntil("the error", () -> vm.getTaskDetail().getValue() instanceof ResultState.Error);
        AppException error = ((ResultState.Error) vm.getTaskDetail().getValue()).getError();
        assertEquals(404, error.getErrCode());
        assertEquals("任务不存在", error.getErrorMsg());

        // no token: the server refuses the grab
        vm.grabOrder(new TaskDetailRequestBean("101", "", ""));
        TestServer.waitUntil("the refusal", () -> vm.getGrabOrder().getValue() != null);
        assertFalse(vm.getGrabOrder().getValue());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void droppedConnectionIsANetworkError() throws Exception {
        try (MockWebServer dropping = new MockWebServer()) {
            QueueDispatcher dispatcher = new QueueDispatcher();
            // With nothing queued, a fail-fast dispatcher serves this response to every request,
            // and DISCONNECT_AT_START closes the socket before any reply is sent.
            dispatcher.setFailFast(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            dropping.setDispatcher(dispatcher);
            dropping.start();
            // The API is built on the dropping server's base URL, which ends in /api/ so relative
            // paths resolve under it.
            ApiService api = NetworkApi.Companion.getINSTANCE().getApi(ApiService.class, dropping.url("/api/").toString());
            TaskDetailRequestBean bean = new TaskDetailRequestBean("101", "", "");
            EmptyViewModel vm = new EmptyViewModel();

            MutableLiveData<ResultState<TaskBean>> state = new MutableLiveData<>();
            // The lambda's c is the Continuation that the suspend function getTaskDetail takes as
            // its last parameter when called from Java.
            NetworkExtKt.request(vm, c -> api.getTaskDetail(bean, c), state, false, "");
            TestServer.waitUntil("the failure", () -> state.getValue() != null);
            assertTrue(state.getValue() instanceof ResultState.Error);
            assertEquals(Error.NETWORK_ERROR.getValue(), ((ResultState.Error) state.getValue()).getError().getErrorMsg());

            // A one-element array lets the lambda store the exception, since Java lambdas can
            // capture only effectively final locals.
            AppException[] failed = new AppException[1];
            NetworkExtKt.<TaskBean>requestOf(vm, c -> api.getTaskDetail(bean, c), task -> {
                // The success callback throws, so the test fails if a task ever arrives.
                throw new AssertionError("no task expected");
            }, e -> {
                failed[0] = e;
                // The Kotlin function type expects Unit, so the callback returns Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            }, false, "");
            TestServer.waitUntil("the failure callback", () -> failed[0] != null);
            // This path exposes the error's key as its code, while the LiveData path above carried
            // the error's value as its message.
            assertEquals(Error.NETWORK_ERROR.getKey(), failed[0].getErrCode());
        }
    }
}
