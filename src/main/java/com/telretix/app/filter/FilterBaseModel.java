package com.telretix.app.filter;

/**
 * Common type of every option a filter list shows: categories, sub-categories, subjects and sort
 * choices.
 */
public class FilterBaseModel {
}
