/*
 * One season: a category title, footer copy text and its videos.
 */
package kr.co.norlanex.tayoyoutubeworld.model;

import java.util.ArrayList;

public class Season {
    public String category;
    public String ccopy;
    public ArrayList<Video> list;
}
