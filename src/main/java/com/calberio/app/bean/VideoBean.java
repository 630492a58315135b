package com.calberio.app.bean;

/**
 * Declares no fields, so parsing JSON into it keeps nothing.
 */
public class VideoBean
{
}
