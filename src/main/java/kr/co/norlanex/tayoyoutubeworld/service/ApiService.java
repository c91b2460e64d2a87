/*
 * Retrofit calls: getVideoList sends gbn and subgbn as query parameters and parses the reply into
 * Contents, while getNotiList takes no parameters and returns Notice.
 */
package kr.co.norlanex.tayoyoutubeworld.service;

import kr.co.norlanex.tayoyoutubeworld.model.Contents;
import kr.co.norlanex.tayoyoutubeworld.model.Notice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * api목록
 */

public interface ApiService {
    @GET("getVideoList.php")
    Call<Contents> getVideoList(@Query("gbn") int gbn, @Query("subgbn") int subgbn);

    @GET("getNotiList.php")
    Call<Notice> getNotiList();
}
