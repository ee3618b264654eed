package com.telretix.app.viewall_model;

/**
 * Common type of the rows of the view-all lists.
 */
public class ViewAllBaseModel {
}
