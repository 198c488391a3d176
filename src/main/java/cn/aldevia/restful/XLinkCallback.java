package cn.aldevia.restful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that splits the outcome in three: the body of a successful response, the
 * server's error of a failed one, or the exception of a request that could not be made.
 */
public abstract class XLinkCallback<T> implements Callback<T> {

    public abstract void onSuccess(T t);

    public abstract void onApiError(XLinkRestfulError.ErrorWrapper.Error error);

    public abstract void onHttpError(Throwable throwable);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful means a 2xx status. The body can still be null, as with a 204, so onSuccess
        // may receive null.
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            // Every non-2xx status ends here and never reaches onSuccess. Parsing consumes the
            // error body.
            onApiError(XLinkRestfulError.parseRetrofitError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network failures and body conversion errors arrive here. Only one of the three callbacks
        // runs for each call.
        onHttpError(t);
    }
}
