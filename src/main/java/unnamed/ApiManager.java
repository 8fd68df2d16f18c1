/*
 * Turns ApiService into HTTP calls. A dynamic proxy sends every interface method to call(), which
 * builds a GET URL and returns an ApiCall. When that ApiCall is subscribed, it fetches the URL and
 * parses the JSON body with Gson into the method's declared type. execute() subscribes such a call
 * on a thread pool, tracks it in running and posts the result or error to the main thread. The
 * singleton reads its base URL through BaseActivity.appContext, so a BaseActivity must have been
 * created before the first getInstance().
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the ApiService for the server at the api_base_url setting and runs its calls.
 */
public class ApiManager {
    private static ApiManager instance;
    private final String baseUrl;
    private final ApiService apiService;
    private final Gson gson = new Gson();
    /**
     * A cached pool fits here: each request holds a thread for the whole connection, and idle
     * threads are reused.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final CompositeDisposable running = new CompositeDisposable();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Every call on the proxy, whatever its method, is answered by call(method, args).
        apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> call(method, args));
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager(BaseActivity.appContext.getString(com.lyt.addons.R.string.api_base_url));
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Runs call off the main thread, as a ScheduledRunnable tracked until it ends; the answer or the
     * failure reaches callback on the main thread.
     */
    public <T extends BaseResponse> void execute(final ApiCall<T> call, final ApiCallback<T> callback) {
        ScheduledRunnable task = new ScheduledRunnable(() -> call.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T result) {
                // Posting hands the answer to the main looper, so callbacks may touch views.
                mainHandler.post(() -> callback.onResult(result));
            }

            @Override
            public void onError(Throwable e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onComplete() {
            }
        }), running);
        // The task is added before it is submitted, so it is already tracked when it starts
        // running.
        running.add(task);
        task.setFuture(executor.submit((Callable<Object>) task));
    }

    /** The call of an ApiService method: GET baseUrl + method name, with each @QueryParam parameter. */
    private ApiCall<Object> call(Method method, Object[] args) throws Exception {
        // Example: getWareList("vip") yields baseUrl + "getWareList?type=vip". A second parameter
        // is joined with '&', and a null argument gives an empty value such as "type=".
        StringBuilder url = new StringBuilder(baseUrl).append(method.getName());
        Annotation[][] annotations = method.getParameterAnnotations();
        char separator = '?';
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof QueryParam) {
                    QueryParam param = (QueryParam) annotation;
                    String value = args[i] == null ? "" : args[i].toString();
                    // Unless the annotation says encoded, the value is URL-encoded as UTF-8, so
                    // '@' becomes %40 and a space becomes '+'.
                    url.append(separator).append(param.value()).append('=').append(param.encoded() ? value : URLEncoder.encode(value, "UTF-8"));
                    separator = '&';
                }
            }
        }
        final URL target = new URL(url.toString());
        // Takes X from the ApiCall<X> return type so that Gson builds that response class. A
        // return type without a type argument would fail this cast.
        final Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new ApiCall<Object>() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                CompositeDisposable subscription = new CompositeDisposable();
                observer.onSubscribe(subscription);
                Object result;
                try {
                    // An HTTP status of 400 or more makes getInputStream throw, so a server error
                    // arrives as onError rather than as a parsed body.
                    HttpURLConnection connection = (HttpURLConnection) target.openConnection();
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        result = gson.fromJson(reader, type);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Signals go out only while the subscription handed to onSubscribe is
                    // undisposed. Exactly one of two paths is sent: onError, or onNext followed by
                    // onComplete.
                    if (!subscription.isDisposed()) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!subscription.isDisposed()) {
                    observer.onNext(result);
                    observer.onComplete();
                }
            }
        };
    }
}
