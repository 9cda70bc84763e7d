package com.example.yinleme.zhuanzhuandashi.base;

/** The presenter every screen creates; no screen reads it. */
public class BasePresent {
}
