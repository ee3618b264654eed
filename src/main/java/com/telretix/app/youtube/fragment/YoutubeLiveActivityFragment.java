package com.telretix.app.youtube.fragment;

import androidx.fragment.app.Fragment;

/**
 * The earlier YouTube live screen; UpdateYoutubeLiveActivityFragment replaced it and only its name
 * remains in use, as a log tag.
 */
public class YoutubeLiveActivityFragment extends Fragment {
}
