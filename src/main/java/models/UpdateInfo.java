/*
 * The "" defaults mean getObject, with nothing stored, yields text fields that are not null.
 */
package models;

/**
 * Stored update and notice details: a versionCode above the app's own asks for an update; a notice
 * shows when noticeFlag is 1.
 */
public final class UpdateInfo {
    public int versionCode;
    public String message = "";
    public int noticeFlag;
    public String noticeText = "";
}
