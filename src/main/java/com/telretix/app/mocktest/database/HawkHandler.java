/*
 * Keeps small pieces of mock-test state in Hawk, a key-value store, through static getters and
 * setters keyed by fixed strings. Each getter passes a default (false, an empty list or a fresh
 * model), which Hawk returns when the key holds nothing, so a missing entry reads as that default.
 * Saved solutions live in two lists under separate keys, one of ids and one of ResultAnalysisData,
 * matched by index. Lists are read, changed and written back whole, so an edit to a returned list
 * is kept only after the matching put.
 */
package com.telretix.app.mocktest.database;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisData;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class HawkHandler {
    //Grid and row switch
    public static boolean isGridShow() {
        return Hawk.get("isGridShow", false);
    }
    public static void setGridShow(boolean isGridShow) {
        Hawk.put("isGridShow", isGridShow);
    }

    public static MockTestEntity getMockTestEntity() { return Hawk.get("mockTestEntity", new MockTestEntity()); }
    public static void setMockTestEntity(MockTestEntity mockTestEntity) { Hawk.put("mockTestEntity", mockTestEntity); }

    public static List<String> getSavedSolutionIdList() { return Hawk.get("savedSolutionIdList", new ArrayList<String>()); }
    /**
     * Read-modify-write: loads the whole id list, appends the id only if it is absent so ids stay
     * unique, then stores the list again.
     */
    public static void saveSolutionIdToList(String savedSolutionId) {
        List<String> savedSolutionIdList = getSavedSolutionIdList();
        if (!savedSolutionIdList.contains(savedSolutionId))
            savedSolutionIdList.add(savedSolutionId);
        Hawk.put("savedSolutionIdList", savedSolutionIdList);
    }

    private static List<ResultAnalysisData> getSavedSolutionList() { return Hawk.get("savedSolutionList", new ArrayList<ResultAnalysisData>()); }
    /**
     * Call before saveSolutionIdToList: a solution for an id already stored replaces the one at
     * that id's index, so the two lists stay in line.
     */
    public static void saveSolutionToList(String savedSolutionId, ResultAnalysisData saveSolution) {
        List<ResultAnalysisData> savedSolutionList = HawkHandler.getSavedSolutionList();
        // The index comes from the id list as it stands now. With ids [a, b], saving for b
        // replaces solution 1. Saving for a new id c appends at 2, the slot the later
        // saveSolutionIdToList call gives c.
        int index = getSavedSolutionIdList().indexOf(savedSolutionId);
        if (index > -1)
            savedSolutionList.set(index, saveSolution);
        else
            savedSolutionList.add(saveSolution);
        Hawk.put("savedSolutionList", savedSolutionList);
    }

    /**
     * Scans the ids and keeps the solution at the last matching index. An unknown id gives a new
     * empty ResultAnalysisData rather than null. Each pass reloads both lists from Hawk.
     */
    public static ResultAnalysisData getSavedSolution(String savedSolutionId) {
        ResultAnalysisData savedSolution = new ResultAnalysisData();
        for (int i = 0; i < HawkHandler.getSavedSolutionIdList().size(); i++)
            if (HawkHandler.getSavedSolutionIdList().get(i).equals(savedSolutionId))
                savedSolution = HawkHandler.getSavedSolutionList().get(i);
        return savedSolution;
    }

    public static MockPackageResponseModel getPackageDetails() {
        return Hawk.get("mockPackageResponseModel", new MockPackageResponseModel());
    }

    public static void setPackageDetails(MockPackageResponseModel mockPackageResponseModel) {
        Hawk.put("mockPackageResponseModel", mockPackageResponseModel);
    }

    /**
     * Reads the same key that setResultAnalysis writes.
     */
    public static ResultAnalysisData resultAnalysisData() {
        return Hawk.get("resultAnalysisData", new ResultAnalysisData());
    }

    public static void setResultAnalysis(ResultAnalysisData resultAnalysis) {
        Hawk.put("resultAnalysisData", resultAnalysis);
    }
    public static MocktestDetailModel getMocktestDetailModel() {
        return Hawk.get("mocktestDetailModel", new MocktestDetailModel());
    }

    public static void setMocktestDetailModel(MocktestDetailModel mocktestDetailModel) {
        Hawk.put("mocktestDetailModel", mocktestDetailModel);
    }
    public static PackageData getPackageData() {
        return Hawk.get("packageData", new PackageData());
    }

    public static void setPackageData(PackageData packageData) {
        Hawk.put("packageData", packageData);
    }

    public static List<MockPackageDetailModel> getMockTestDetailList() {
        return Hawk.get("mockTestDetailList", new ArrayList<MockPackageDetailModel>());
    }

    public static void setMockTestDetailList(List<MockPackageDetailModel> mockTestDetailList) {
        Hawk.put("mockTestDetailList", mockTestDetailList);
    }
    /**
     * Every boolean flag in this class reads false until its setter first runs.
     */
    public static boolean isViewALLMT_Updated() {
        return Hawk.get("isViewALLMT_Updated", false);
    }
    public static void setViewALLMT_Updated(boolean isUpdated) {
        Hawk.put("isViewALLMT_Updated", isUpdated);
    }
    public static boolean isMockInstructionCalled() {
        return Hawk.get("isMockInstructionCalled", false);
    }
    public static void setMockInstructionCalled(boolean Instructionscalled) {
        Hawk.put("isMockInstructionCalled", Instructionscalled);
    }

    /**
     * These flags are stored under isReviewPopupShowMT and isUserRatedMockTest, so the keys differ
     * from the method names.
     */
    public static boolean isReviewPopupShow() {
        return Hawk.get("isReviewPopupShowMT", false);
    }

    public static void setReviewPopupShow(boolean isReviewPopupShow) {
        Hawk.put("isReviewPopupShowMT", isReviewPopupShow);
    }

    public static boolean isUserRated() {
        return Hawk.get("isUserRatedMockTest", false);
    }

    public static void setUserRated(boolean isUserRatedMockTest) {
        Hawk.put("isUserRatedMockTest", isUserRatedMockTest);

    }

    public static boolean isPaymentDone_MockSub() {
        return Hawk.get("isPaymentDone_MockSub", false);
    }
    public static void setisPaymentDone_MockSub(boolean ispaymentDone) {
        Hawk.put("isPaymentDone_MockSub", ispaymentDone);

    }
}
