/*
 * Shows one game row that can offer a reservation instead of a download, using the
 * item_my_game_ordered layout. initView sizes the row, inflates the layout into this view and
 * binds the fields. setGameBean fills the icon, name, order count, tag text and new_type labels,
 * then uses the bean's ordered value to choose between the reserve button and the download view,
 * and wires the button to reserveGame. reserveGame posts the game id to homepage/newgameorder and
 * relabels the button when the reply's code is 200.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.model.NewGameOrderBean;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MyGameOrderedListGameItem extends FrameLayout{
    private static final String TAG = MyGameOrderedListGameItem.class.getSimpleName();

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvName;
    @BindView(R.id.tv_down_count)
    TextView tv_down_count;
    @BindView(R.id.tv_tag_type)
    TextView tv_tag_type;
    @BindView(R.id.tv_item_chong)
    TextView tv_item_chong;
    @BindView(R.id.tv_item_song)
    TextView tv_item_song;
    @BindView(R.id.tv_item_fan)
    TextView tv_item_fan;
    @BindView(R.id.gameDetailDownView)
    GameItemDownView gameDetailDownView;

    @BindView(R.id.tv_new_game_order)
    TextView tv_new_game_order;

    /**
     * Last bean given to setGameBean; a null one is stored but leaves the views untouched.
     */
    private MygameBeanList.DataBean.GameBeanDetail gameBean ;

    public MyGameOrderedListGameItem(Context context) {
        super(context);
        initView();
    }

    public MyGameOrderedListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyGameOrderedListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        if(getLayoutParams() == null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else{
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Inflating into this view must come before bind, which looks every required id up among
        // the new children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_my_game_ordered, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(final MygameBeanList.DataBean.GameBeanDetail gameBeanDetailBean){

        this.gameBean = gameBeanDetailBean;

        if(gameBean!=null) {
            GlideDisplay.display(ivGameIcon, gameBean.getMobile_icon()!=null ? gameBean.getMobile_icon():"", R.mipmap.icon_load);
            tvName.setText(gameBean.getGamename()!=null ?gameBean.getGamename():"");
            gameDetailDownView.setGameBeanDetail(gameBean);
            gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));
            // Shows the order count, not a download count; null is shown as empty text.
            tv_down_count.setText(gameBean.getOrder_count()!=null ? gameBean.getOrder_count():"");
            tv_tag_type.setText(gameBean.getTag_type()!=null ? gameBean.getTag_type():"");
            if(gameBean.getNew_type() != null){
                // gtype "3", "4" and "5" fill tv_item_chong, tv_item_song and tv_item_fan; a null
                // entry, a null gtype or any other value is skipped, and a later entry with the
                // same gtype overwrites the earlier name.
                for(int i=0;i<gameBean.getNew_type().size();i++) {
                    if(gameBean.getNew_type().get(i)!=null && gameBean.getNew_type().get(i).getGtype()!= null && gameBean.getNew_type().get(i).getGtype().equals("3")){
                        tv_item_chong.setVisibility(VISIBLE);
                        tv_item_chong.setText(gameBean.getNew_type().get(i).getName()!=null?gameBean.getNew_type().get(i).getName():"");
                    }
                    if(gameBean.getNew_type().get(i)!=null && gameBean.getNew_type().get(i).getGtype()!= null &&gameBean.getNew_type().get(i).getGtype().equals("4")){
                        tv_item_song.setVisibility(VISIBLE);
                        tv_item_song.setText(gameBean.getNew_type().get(i).getName()!=null?gameBean.getNew_type().get(i).getName():"");
                    }
                    if(gameBean.getNew_type().get(i)!=null &&gameBean.getNew_type().get(i).getGtype()!= null && gameBean.getNew_type().get(i).getGtype().equals("5")){
                        tv_item_fan.setVisibility(VISIBLE);
                        tv_item_fan.setText(gameBean.getNew_type().get(i).getName()!=null?gameBean.getNew_type().get(i).getName():"");
                    }
                }
            }

            // ordered picks the control. "0" shows the button labelled 预约 (reserve) and hides the
            // download view, "1" does the same with 已预约 (reserved), and "2" shows the download
            // view and hides the button. Any other non-null value, for example "7", falls back to
            // the "0" case. A null ordered leaves both views as they were.
            if(gameBean.getOrdered()!=null){
                if(gameBean.getOrdered().equals("0") || gameBean.getOrdered().equals("1") || gameBean.getOrdered().equals("2")){
                    if(gameBean.getOrdered().equals("0")){
                        tv_new_game_order.setText("预约");
                        tv_new_game_order.setVisibility(VISIBLE);
                        gameDetailDownView.setVisibility(GONE);
                    }
                    if(gameBean.getOrdered().equals("1")){
                        tv_new_game_order.setText("已预约");
                        tv_new_game_order.setVisibility(VISIBLE);
                        gameDetailDownView.setVisibility(GONE);
                    }
                    if(gameBean.getOrdered().equals("2")){
                        gameDetailDownView.setVisibility(VISIBLE);
                        tv_new_game_order.setVisibility(GONE);
                    }

                }else{
                    tv_new_game_order.setText("预约");
                    tv_new_game_order.setVisibility(VISIBLE);
                    gameDetailDownView.setVisibility(GONE);
                }
            }

            // The listener reads the final parameter, which is the same object stored in gameBean,
            // and replaces any listener set by an earlier call. It is attached whatever the
            // ordered value is, and a null gameid makes the click do nothing.
            tv_new_game_order.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(gameBeanDetailBean.getGameid() != null){
                        reserveGame(gameBeanDetailBean.getGameid());
                    }
                }
            });

        }
    }


    // 预约
    public void reserveGame(String gameid){
        // The same path string selects both the base request params and the URL, and gameid is
        // added on top of those params.
        HttpParams params = AppApi.getHttpParams("homepage/newgameorder");
        params.put("gameid", gameid);

        NetRequest.request(this).setParams(params).send(AppApi.getUrl("homepage/newgameorder"),new HttpJsonCallBackDialog<NewGameOrderBean>(){
            @Override
            public void onDataSuccess(NewGameOrderBean newGameOrderBean) {

                // Only a non-null reply with code 200 relabels the button; the bean's ordered
                // field and the views' visibility stay as they were, so a later setGameBean with
                // the same bean restores the earlier label.
                if(newGameOrderBean !=null && newGameOrderBean.getCode() == 200){
                    tv_new_game_order.setText("已预约");
                }


            }

            @Override
            public void onError(int errorNo, String strMsg, String data) {
                // Both error callbacks show the received message as a short toast through the
                // application context and leave the label unchanged.
                Toast.makeText(BaseApplication.getInstance(), strMsg, Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onFailure(int errorNo, String strMsg, String data) {
                Toast.makeText(BaseApplication.getInstance(), strMsg, Toast.LENGTH_SHORT).show();

            }
        });

    }



}
