/*
 * Splash screen that loads the notice, then contentsProro, then contentsTayo into MyApplication
 * one after another, and opens MainActivity once contentsTayo has loaded. Each step starts only
 * after the previous reply, with a 200 ms delay after a success. A failed notice or getProro load
 * still moves on to the next step, while a failed getTayo load stops the chain and shows the error
 * message.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import kr.co.norlanex.tayoyoutubeworld.model.Contents;
import kr.co.norlanex.tayoyoutubeworld.model.Notice;
import kr.co.norlanex.tayoyoutubeworld.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroActivity extends AppCompatActivity {

    @Bind(R.id.text_info)
    TextView mText_info;

    MyApplication myApplication;
    boolean checkNotice = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        myApplication = (MyApplication)getApplicationContext();
        // Binding comes before getNotice so mText_info is set by the time a getTayo failure writes
        // to it.
        ButterKnife.bind(this);
        getNotice();
    }

    void getNotice(){
        Call<Notice> noticeCall = ApiClient.getInstance().getNotiList();
        noticeCall.enqueue(new Callback<Notice>() {
            @Override
            public void onResponse(Call<Notice> call, Response<Notice> response) {
                // A null body is stored as is; MainActivity's goNotice fetches the notice again
                // when it finds null.
                myApplication.notice = response.body();
                checkNotice = true;
                // The next request runs 200 ms later on the thread that created this Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getProro();
                    }
                },200);
            }

            @Override
            public void onFailure(Call<Notice> call, Throwable t) {
                // A failure skips the delay and goes straight to the getProro load.
                getProro();
            }
        });
    }
    void getProro(){
        // The 2, 1 pair is the request whose reply is kept as contentsProro; getTayo sends 2, 2
        // for contentsTayo, the same pairs MainActivity sends.
        Call<Contents> proroContentCall = ApiClient.getInstance().getVideoList(2,1);
        proroContentCall.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // A null body here leaves contentsProro null, and MainActivity reloads it.
                myApplication.contentsProro = response.body();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTayo();
                    }
                },200);
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                getTayo();
            }
        });
    }

    void getTayo(){
        Call<Contents> tayoContentCall = ApiClient.getInstance().getVideoList(2,2);
        tayoContentCall.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // An error status or an empty reply has no body and counts as a failure.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                myApplication.contentsTayo = response.body();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // MainActivity is opened only here, so it can count on contentsTayo being
                        // set.
                        startActivity(new Intent(IntroActivity.this,MainActivity.class));
                    }
                },200);
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                // The main screen can't open without the Tayo set, so the error text shows.
                mText_info.setText("컨텐츠 로딩이 실패했습니다. 앱을 재실행 주세요.");
            }
        });
    }
}
