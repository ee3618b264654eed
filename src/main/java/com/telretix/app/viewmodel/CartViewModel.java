/*
 * Wraps the cart calls of CommunicationManager in LiveData for screens. Each method starts a
 * Retrofit call, returns its MutableLiveData at once and sets the value later in the callback, so
 * observers attach to the returned object and wait. getCart keeps only a non-empty cart. addToCart
 * and removeFromCart share postCallback, which stamps the HTTP status into the answer.
 */
package com.telretix.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.CartRequest;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.response.cart.CartPostBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's cart on the server. Each call makes a new LiveData that emits once: the answer, or
 * null when there is none.
 */
public class CartViewModel extends ViewModel {

    /**
     * Emits the cart, or null when it is empty or could not be read.
     */
    public LiveData<CartGetBaseResponse> getCart() {
        MutableLiveData<CartGetBaseResponse> cart = new MutableLiveData<>();
        Call<CartGetBaseResponse> call = CommunicationManager.getInstance().getCart();
        // When no call is made, this LiveData never emits, so observers receive nothing rather
        // than null.
        if (call != null) {
            call.enqueue(new Callback<CartGetBaseResponse>() {
                @Override
                public void onResponse(Call<CartGetBaseResponse> call, Response<CartGetBaseResponse> response) {
                    CartGetBaseResponse body = response.body();
                    // Each level is checked before the next one is read, so a body without a
                    // response or data never throws here.
                    if (body != null && body.getResponse() != null && body.getResponse().getData() != null
                            && !body.getResponse().getData().isEmpty()) {
                        // Retrofit delivers Android callbacks on the main thread, which setValue
                        // requires.
                        cart.setValue(body);
                    } else {
                        cart.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<CartGetBaseResponse> call, Throwable t) {
                    cart.setValue(null);
                }
            });
        }
        return cart;
    }

    /**
     * Adds a paid course to the cart (url "cart") or enrols in a free one (url "enroll/course").
     * Emits the answer with its HTTP status; 409 (already there) counts as done. Other failures
     * emit null.
     */
    public LiveData<CartPostBaseResponse> addToCart(CartRequest cartRequest, String url) {
        MutableLiveData<CartPostBaseResponse> result = new MutableLiveData<>();
        Call<CartPostBaseResponse> call = CommunicationManager.getInstance().addToCart(url, cartRequest);
        if (call != null) {
            call.enqueue(postCallback(result));
        } else {
            // Emits null at once when no call could be made, so the observer still gets an answer.
            result.setValue(null);
        }
        return result;
    }

    public LiveData<CartPostBaseResponse> removeFromCart(int cartId) {
        MutableLiveData<CartPostBaseResponse> result = new MutableLiveData<>();
        Call<CartPostBaseResponse> call = CommunicationManager.getInstance().removeFromCart(cartId);
        if (call != null) {
            call.enqueue(postCallback(result));
        } else {
            result.setValue(null);
        }
        return result;
    }

    private Callback<CartPostBaseResponse> postCallback(MutableLiveData<CartPostBaseResponse> result) {
        return new Callback<CartPostBaseResponse>() {
            @Override
            public void onResponse(Call<CartPostBaseResponse> call, Response<CartPostBaseResponse> response) {
                // 409 is handled like success: a repeat add returns 409, the body is stamped with
                // code 409, and the caller can treat the course as already in the cart.
                if (response.isSuccessful() || response.code() == 409) {
                    // For a non-2xx status such as 409, Retrofit leaves body() null and puts the
                    // content in errorBody, so a blank response is made to carry the code.
                    CartPostBaseResponse body = response.body() != null ? response.body() : new CartPostBaseResponse();
                    body.setCode(response.code());
                    result.setValue(body);
                } else {
                    result.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<CartPostBaseResponse> call, Throwable t) {
                // Network errors and call exceptions end as null, the same as any error status
                // other than 409.
                result.setValue(null);
            }
        };
    }
}
