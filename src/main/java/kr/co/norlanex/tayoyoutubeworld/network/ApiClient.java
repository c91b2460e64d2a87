package kr.co.norlanex.tayoyoutubeworld.network;

import kr.co.norlanex.tayoyoutubeworld.service.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the one ApiService. The content server's address is a setting, the system property
 * content.server.url, which points at this machine unless it is set.
 */
public class ApiClient {
    /**
     * Read once when the class loads. A value must end in "/", or Retrofit's baseUrl throws.
     */
    private static final String BASE_URL = System.getProperty("content.server.url", "http://localhost:8088/");
    private static ApiService apiService;

    /**
     * Synchronized so that concurrent first calls build a single service.
     */
    public static synchronized ApiService getInstance() {
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}
