/*
 * One video entry: a title, a URL and a thumbnail image address.
 */
package kr.co.norlanex.tayoyoutubeworld.model;

public class Video {
    public String title;
    public String url;
    public String image;
}
