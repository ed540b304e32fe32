package com.torletia.parent.ui.fragment;

/**
 * "孩子发布" page of ReadProgressActivity. The list is the same as the teacher page; the host
 * passes READ_TYPE 2, so the request asks for the books the child registered.
 */
public class ReadProgressChildrenFragment extends ReadProgressTeacherFragment {
}
