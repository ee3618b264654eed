package com.telretix.app.Educator.Homebanner.Model;

/**
 * Answer of creating a home banner.
 * Only used as a Call type so far; its fields come with the screens that read it.
 */
public class CreateBannerResponse {
}
