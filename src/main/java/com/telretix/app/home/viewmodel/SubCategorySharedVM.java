/*
 * Holds LiveData values that components sharing one instance use to pass data: the selected
 * category, home course request, search text, cart list, quiz flag and result, payment data and a
 * filter model. Each setter calls setValue, so it must run on the main thread; current observers
 * are notified at once, and an observer added later still receives the last value set.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.response.payment.PaymentResponse;

import java.util.List;

public class SubCategorySharedVM extends ViewModel {

    private final MutableLiveData<CategoryResponse> selected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> quizCheck = new MutableLiveData<>();

    private final MutableLiveData<HomeCourseRequest> request = new MutableLiveData<>();

    private final MutableLiveData<String> search = new MutableLiveData<>();

    private final MutableLiveData<List<String>> cart = new MutableLiveData<>();

    private final MutableLiveData<ReviewQuizResponse> resultQuiz = new MutableLiveData<>();

    private final MutableLiveData<PaymentResponse> paymentData = new MutableLiveData<>();

    private final MutableLiveData<FilterModel> filer_modified = new MutableLiveData<>();


    /**
     * Unlike the other getters, this returns the MutableLiveData itself, so callers can also set
     * the filter directly instead of going through setFiler_modified.
     */
    public MutableLiveData<FilterModel> getFiler_modified() {
        return filer_modified;
    }

    public void setFiler_modified(FilterModel filer_modified) {
        this.filer_modified.setValue(filer_modified);
    }

    public void setCategory(CategoryResponse category) {
        selected.setValue(category);
    }

    /**
     * Exposed as read-only LiveData, so only setCategory can change the selection.
     */
    public LiveData<CategoryResponse> getCategory() {
        return selected;
    }

    public void setHomeRequest(HomeCourseRequest category) {
        request.setValue(category);
    }

    public LiveData<HomeCourseRequest> getHomeRequest() {
        return request;
    }

    public void setSearch(String searchTxt) {
        search.setValue(searchTxt);
    }

    public LiveData<String> getSearch() {
        return search;
    }

    public LiveData<List<String>> getCartCount() {
        return cart;
    }

    /**
     * Stores the given list as-is; no count is computed here despite the method name.
     */
    public void setCartCount(List<String> cartCount) {
        cart.setValue(cartCount);
    }

    public LiveData<PaymentResponse> getPayment() {
        return paymentData;
    }

    public void setPayment(PaymentResponse payment) {
        paymentData.setValue(payment);
    }

    /**
     * A null argument is stored as-is, and observers then receive null.
     */
    public void setQuizCheck(Boolean browseBack) {
        quizCheck.setValue(browseBack);
    }

    public LiveData<Boolean> getQuizCheck() {
        return quizCheck;
    }

    public void setQuizResult(ReviewQuizResponse resultQuizData) {
        resultQuiz.setValue(resultQuizData);
    }

    public LiveData<ReviewQuizResponse> getQuizResult() {
        return resultQuiz;
    }
}
