/*
 * Mutable holder of a download's source URL, target directory and file name. The setters fill it
 * before it goes to DownloadClient, which joins outputDir and fileName into the output File when
 * download starts.
 */
package com.renvarix.library.base.entity;

/**
 * What DownloadClient fetches: the file's URL and where it is written.
 */
public class DownloadTask {
    private String url;
    private String outputDir;
    private String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
