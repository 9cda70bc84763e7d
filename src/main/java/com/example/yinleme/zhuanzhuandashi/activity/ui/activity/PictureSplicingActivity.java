/*
 * Combines several chosen images into one picture laid out by a puzzle template, then saves the
 * result as a PNG. Image paths arrive as a JSON list in the "data" extra. A worker thread decodes
 * and downscales each one into bitmaps, adds a zero angle per image to degrees, and then hands
 * loading to the main thread. When a piece is selected, the bottom panel is swapped for the
 * per-picture panel and the piece's index is stored in degreeIndex; rotate, delete, replace and
 * the degree bar all use that index to reach the matching entry in degrees. The save click draws
 * the container to a bitmap, crops the puzzle area, writes the file and, when vip_times is
 * positive, reports a record to the server.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CreateRecord3ErrorMapper;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageSelectActivity;
import com.example.yinleme.zhuanzhuandashi.adapter.PuzzleAdapter;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.base.BasePresent;
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;
import com.example.yinleme.zhuanzhuandashi.utils.colors.ColorPickerView;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.DegreeSeekBar;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.GlideEngine;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.PuzzlePiece;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.PuzzleUtils;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.PuzzleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片拼接界面
 */

public class PictureSplicingActivity extends BaseActivity  {

    private LinearLayout lly_bottim_view, lly_click_pic ;
    private int deviceWidth = 0, deviceHeight = 0;
    ArrayList<String> photos = null;
    /**
     * Decoded pictures in imageList order, filled on worker threads and handed as one list to the
     * puzzle view by loadPhoto.
     */
    ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Only ever assigned -1 in this class: on deselection, on picking a different piece, on back,
     * and on each flip.
     */
    private int controlFlag;
    /**
     * Rotation of each piece in degrees, indexed like bitmaps. The rotate button and degree bar
     * rotate the view by the difference from the stored value, so each entry must match what the
     * view has actually applied to that piece.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    private List<ImageSelectBean> imageList;
    private LinearLayout lly_PuzzleView_bg;
    PuzzleView puzzleView;
    /**
     * Number of pieces the layout uses: the image count capped at 9. Template lists and layouts
     * are chosen from this value.
     */
    private int fileCount = 0;

    private PuzzleAdapter puzzleAdapter;

    private RecyclerView rvPuzzleTemplet;
    private static WeakReference<Class<? extends Activity>> toClass;
    /**
     * Index of the selected piece as reported by the puzzle view, or -1 when nothing is selected.
     */
    private int degreeIndex = -1;

    int oldWidht = 0;
    int oldHeight = 0;

    /**
     * Output prefix for saved files; assigned in onCreate after initData and read only by save.
     */
    String path = "";

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_plicing);
        // initData does not read path; only the later save click does, so assigning path
        // afterwards is enough.
        initData();
        path = App.APP_DOWN_PATH;
    }

    private void initData() {

        // Gives the top spacer the status bar's height so content starts below it; the params are
        // changed before the first layout pass.
        View layoutHeight = findViewById(R.id.layout_status_height_splicing_com);
        ViewGroup.LayoutParams params2 = layoutHeight.getLayoutParams();
        params2.height= MyUtils.getStatusBarHeight(PictureSplicingActivity.this);


        MobclickAgent.onEvent(this,"get_into_picture_mosaic");

        Gson gson=new Gson();
        // Precondition: the intent carries "data", a JSON array of ImageSelectBean; the rest of
        // setup calls imageList.size() without a null check.
        String data=getIntent().getStringExtra("data");
        java.lang.reflect.Type userListType = new TypeToken<List<ImageSelectBean>>(){}.getType();

         imageList = gson.fromJson(data, userListType);


        puzzleView = findViewById(R.id.puzzle_view);
        //关闭界面
        ImageView close = findViewById(R.id.activity_picture_splicing_back);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        lly_bottim_view = findViewById(R.id.lly_bottim_view);
        lly_click_pic = findViewById(R.id.lly_click_pic);


        lly_PuzzleView_bg = findViewById(R.id.lly_PuzzleView_bg);



        ViewGroup.LayoutParams params = lly_PuzzleView_bg.getLayoutParams();
        // The container height is fixed at 1300 px before layout; its width stays as the layout
        // file sets it.
        params.height=1300;
        // 尺寸"默认" restores this size.
        oldWidht = params.width;
        oldHeight = params.height;



        RadioGroup radioGroup = findViewById(R.id.plicing_radiogroup);
        //选择尺寸

        LinearLayout lly_plicing_xz = findViewById(R.id.lly_plicing_xz);


        //背景选择
        LinearLayout lly_plicing_bj = findViewById(R.id.lly_plicing_bj);
        //边框选择
        LinearLayout lly_plicing_bk = findViewById(R.id.lly_plicing_bk);


        rvPuzzleTemplet=findViewById(R.id.rv_puzzle_template);


        // Four tool tabs; each case shows exactly one tool panel or the template grid and hides
        // the rest. The shape tab is the only one that logs no analytics event.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId){
                    case R.id.rb_plicing_muban:
                        MobclickAgent.onEvent(PictureSplicingActivity.this,"click_picture_mosaic_mb");
                        lly_plicing_xz.setVisibility(View.GONE);
                        lly_plicing_bj.setVisibility(View.GONE);
                        lly_plicing_bk.setVisibility(View.GONE);
                        rvPuzzleTemplet.setVisibility(View.VISIBLE);

                        // Setting the adapter again makes the RecyclerView drop its views and bind
                        // every template item anew.
                        rvPuzzleTemplet.setAdapter(puzzleAdapter);

                        break;

                    case R.id.rb_plicing_xingzhuang:
                        lly_plicing_xz.setVisibility(View.VISIBLE);
                        lly_plicing_bj.setVisibility(View.GONE);
                        lly_plicing_bk.setVisibility(View.GONE);
                        rvPuzzleTemplet.setVisibility(View.GONE);
                        break;

                    case R.id.rb_plicing_beijing:
                        MobclickAgent.onEvent(PictureSplicingActivity.this,"click_picture_mosaic_bj");
                        lly_plicing_xz.setVisibility(View.GONE);
                        lly_plicing_bj.setVisibility(View.VISIBLE);
                        lly_plicing_bk.setVisibility(View.GONE);

                        rvPuzzleTemplet.setVisibility(View.GONE);
                        break;
                    case R.id.rb_plicing_biankuang:
                        MobclickAgent.onEvent(PictureSplicingActivity.this,"click_picture_mosaic_bk");
                        lly_plicing_xz.setVisibility(View.GONE);
                        lly_plicing_bj.setVisibility(View.GONE);
                        lly_plicing_bk.setVisibility(View.VISIBLE);

                        rvPuzzleTemplet.setVisibility(View.GONE);
                        break;
                }

            }
        });
        LinearLayout save = findViewById(R.id.lly_plicing_save);
        //保存图片
        save.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(PictureSplicingActivity.this,"click_picture_mosaic_save");

                // Drops the current piece selection before capture; save calls parent.draw
                // synchronously, so the cleared state is what ends up in the image.
                puzzleView.clearHandling();
                puzzleView.invalidate();

                // The limits passed are the puzzle view's own size, so the scaling branch in save
                // does not run for this call.
                save(lly_PuzzleView_bg, puzzleView, puzzleView.getWidth(), puzzleView.getHeight());
            }
        });

        // Must run before initPuzzleView and initRecyclerView, because it sets fileCount
        // synchronously before starting its decoding thread.
        initPzzual(imageList);

        //初始化拼接
        initPuzzleView();
        //初始化
        initRecyclerView();
        //初始化边框
        initBianKuang();
        // 初始化图片点击动作
        initClickPicture();
        // 初始化背景
        initBg();
        // 初始化尺寸
        initXZ();


        // The event name carries the raw image count, not the capped fileCount; for example, 12
        // images log "click_picture_mosaic_c12".
        MobclickAgent.onEvent(this,"click_picture_mosaic_c"+imageList.size());
    }

    /**
     * Binds the two border sliders. The first sets the spacing between pieces and the second sets
     * the corner rounding, and both apply on every progress change, whether from the user or not.
     */
    private void initBianKuang() {

        SeekBar seekBar = findViewById(R.id.activity_plicing_mb_cx_seekbar);

        SeekBar seekBar2 = findViewById(R.id.activity_plicing_mb_yj_seekbar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                puzzleView.setPiecePadding(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Clamps any negative progress to 0 before passing it to the view.
                    if (progress >= 0) {
                        puzzleView.setPieceRadian(progress);
                    } else {
                        puzzleView.setPieceRadian(0);
                    }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * 初始化边框背景
     */
    private void initBg() {

        // Choosing the custom option shows the picker with its alpha slider and recolors the
        // puzzle view live as the color changes. Each preset option hides the picker and sets a
        // fixed color.
        final ColorPickerView colorPickerView = findViewById(R.id.color_picker_view1);


        RadioGroup radioGroup = findViewById(R.id.activity_plicing_bj_radiogroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId){
                    //自定义颜色
                    case R.id.activity_plicing_bj_zidingyi:
                        colorPickerView.setVisibility(View.VISIBLE);

                        colorPickerView.setAlphaSliderVisible(true);

                        // A new listener object is passed each time the custom option is checked.
                        colorPickerView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                puzzleView.setBackgroundColor( selectedColor);
                            }

                        });

                        break;
                    case R.id.activity_plicing_bj_touming:
                        colorPickerView.setVisibility(View.GONE);
                        // Fully transparent ARGB, so whatever is behind the puzzle view shows
                        // through and is captured on save.
                        puzzleView.setBackgroundColor( Color.parseColor("#00000000"));
                        break;
                    case R.id.activity_plicing_bj_bai:
                        colorPickerView.setVisibility(View.GONE);
                        puzzleView.setBackgroundColor( Color.parseColor("#ffffff"));
                        break;

                    case R.id.activity_plicing_bj_hei:
                        colorPickerView.setVisibility(View.GONE);
                        puzzleView.setBackgroundColor( Color.parseColor("#000000"));
                        break;

                    case R.id.activity_plicing_bj_hong:
                        colorPickerView.setVisibility(View.GONE);
                        puzzleView.setBackgroundColor( Color.parseColor("#FF6464"));
                        break;
                    case R.id.activity_plicing_bj_cheng:
                        colorPickerView.setVisibility(View.GONE);
                        puzzleView.setBackgroundColor( Color.parseColor("#FF8A4C"));
                        break;
                }


            }
        });



    }


    /**
     * Each size option writes the same width and height into the puzzle container and
     * lly_touming_bg, in raw pixels. The 16:9 option uses 960x539 (960 × 9 / 16 = 540, set as
     * 539). The params are edited in place on the existing objects.
     */
    private void initXZ(){

        RadioGroup radioGroup = findViewById(R.id.activity_plicing_xz_radiogroup);

        final LinearLayout lly_touming_bg=findViewById(R.id.lly_touming_bg);


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Both params are fetched on every check change, so each option overwrites
                // whatever size the previous one set.
                ViewGroup.LayoutParams params = lly_PuzzleView_bg.getLayoutParams();

                ViewGroup.LayoutParams params2 = lly_touming_bg.getLayoutParams();


                switch (checkedId){
                    case R.id.activity_plicing_xz_mr:

                        // Restores the values captured in initData after the height was forced to
                        // 1300.
                        params.height=oldHeight;
                        params.width=oldWidht;

                        params2.height=oldHeight;
                        params2.width=oldWidht;



                        rvPuzzleTemplet.setAdapter(puzzleAdapter);


                        break;
                    case R.id.activity_plicing_xz_1bi1:
                        params.height=960;
                        params.width=960;

                        params2.height=960;
                        params2.width=960;

                        rvPuzzleTemplet.setAdapter(puzzleAdapter);
                        break;
                    case R.id.activity_plicing_xz_2bi1:
                        params.height=480;
                        params.width=960;
                        params2.height=480;
                        params2.width=960;

                        rvPuzzleTemplet.setAdapter(puzzleAdapter);
                        break;
                    case R.id.activity_plicing_xz_16bi9:
                        params.height=539;
                        params.width=960;
                        params2.height=539;
                        params2.width=960;

                        rvPuzzleTemplet.setAdapter(puzzleAdapter);
                        break;
                    case R.id.activity_plicing_xz_9bi16:
                        params.height=960;
                        params.width=539;

                        params2.height=960;
                        params2.width=539;

                        rvPuzzleTemplet.setAdapter(puzzleAdapter);
                        break;
                    case R.id.activity_plicing_xz_1bi2:
                        params.height=960;
                        params.width=480;

                        params2.height=960;
                        params2.width=480;


                        rvPuzzleTemplet.setAdapter(puzzleAdapter);
                        break;
                }

            }
        });

    }

    /**
     * 初始化点击图片
     */
    private void initClickPicture() {

        // Wires the per-picture panel, which is visible only while a piece is selected.
        ImageView imageView_back = findViewById(R.id.img_plicing_previous_step);

        ImageView imageView_ok = findViewById(R.id.img_plicing_confirm);

        TextView textView_change_pic = findViewById(R.id.pcling_change_pic);

        TextView textView_rotate= findViewById(R.id.plicing_rotate);

        TextView textView_flip_vertically = findViewById(R.id.plicing_flip_vertically);

        TextView textView_flip_horizontally = findViewById(R.id.plicing_flip_horizontally);

        TextView textView_delete = findViewById(R.id.plicing_delete);

        DegreeSeekBar mSeekbar=findViewById(R.id.degree_seek_bar);

        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back abandons the selection: the panels swap, the index and flag reset, and the
                // view's highlight is cleared.
                lly_click_pic.setVisibility(View.GONE);
                lly_bottim_view.setVisibility(View.VISIBLE);
                degreeIndex=-1;
                controlFlag = -1;
                puzzleView.clearHandling();
                puzzleView.invalidate();
            }
        });

        imageView_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm only swaps the panels back; degreeIndex and the view's selection are
                // kept.
                lly_click_pic.setVisibility(View.GONE);
                lly_bottim_view.setVisibility(View.VISIBLE);
            }
        });



        textView_change_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker in single-select mode. The chosen path comes back to
                // onActivityResult under request code 1002 in the "selectPic" extra.
                Intent intent = new Intent(PictureSplicingActivity.this, ImageSelectActivity.class);
                intent.putExtra("isMultiSelect",false);
                intent.putExtra("isBackData",false);
                intent.putExtra("tag","SplicingChange");
                startActivityForResult(intent,1002);

            }
        });

        textView_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Relies on degreeIndex naming a piece; this button lives in the panel that
                // onPieceSelected shows after setting it. An angle that is not a multiple of 90
                // can only come from the degree bar, and a tap then undoes it back to 0 instead of
                // adding 90 (for example, stored 45 rotates the view by -45 and stores 0).
                int xiang = degrees.get(degreeIndex)%90;

                if(xiang!=0){
                    puzzleView.rotate(-degrees.get(degreeIndex));
                    degrees.remove(degreeIndex);
                    degrees.add(degreeIndex, 0);
                    mSeekbar.setCurrentDegrees(0);

                    return;
                }

                puzzleView.rotate(90);
                // Stored angles wrap to 0 at a full turn: 270 becomes 360 and is stored as 0,
                // while -90 becomes 0 directly.
                int degreeAll = degrees.get(degreeIndex)+90;

                if(degreeAll==360||degreeAll==-360){
                    degreeAll = 0;
                }

                degrees.remove(degreeIndex);
                degrees.add(degreeIndex, degreeAll);

                mSeekbar.setCurrentDegrees(degrees.get(degreeIndex));
                // The current value is set both before and after the range is widened to
                // -360..360.
                mSeekbar.setDegreeRange(-360, 360);
                mSeekbar.setCurrentDegrees(degrees.get(degreeIndex));
            }

        });

        mSeekbar.setScrollingListener(new DegreeSeekBar.ScrollingListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScroll(int currentDegrees) {
                // The bar reports an absolute angle but rotate takes a relative one. For example,
                // stored 30 with the bar at 45 rotates the view by 15 and stores 45.
                puzzleView.rotate(currentDegrees-degrees.get(degreeIndex));
                degrees.remove(degreeIndex);
                degrees.add(degreeIndex, currentDegrees);
            }

            @Override
            public void onScrollEnd() {

            }
        });

        textView_flip_vertically.setOnClickListener(new View.OnClickListener() {//垂直
            @Override
            public void onClick(View v) {
                controlFlag = -1;
                // Flips leave the stored angles in degrees unchanged.
                puzzleView.flipHorizontally();
            }
        });
        textView_flip_horizontally.setOnClickListener(new View.OnClickListener() {//水平
            @Override
            public void onClick(View v) {
                controlFlag = -1;
                puzzleView.flipVertically();
            }
        });


        //删除图片
        textView_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deleting needs a selected piece and more than two pieces; with fileCount 3 a
                // delete leaves 2, the minimum allowed.
                if(degreeIndex==-1){
                    MyToastUtils.showToast("请选择要删除的图片");
                }
                else if(fileCount>2){

                    // The image and its angle are removed, fileCount is recomputed with the same
                    // cap of 9, and every bitmap is rebuilt from scratch off the main thread.
                    imageList.remove(degreeIndex);
                    fileCount = imageList.size() <= 9 ? imageList.size() : 9;
                    degrees.remove(degreeIndex);


                    bitmaps.clear();

                    puzzleView.reset();
                    // Stays disabled until the rebuild posts its result, so a second delete cannot
                    // start while bitmaps are being reloaded.
                    v.setEnabled(false);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0;i<imageList.size();i++){

                                Uri mSelectedUri = MyUtils.getMediaUriFromPath(PictureSplicingActivity.this,imageList.get(i).getPath());
                                Bitmap bitmap = getScaleBitmap(imageList.get(i).getPath(),mSelectedUri);
                                bitmaps.add(bitmap);
                                degrees.add(0);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    puzzleView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int themeId;
                                            // Theme 0 for 2 or 3 pieces and theme 1 otherwise, the
                                            // same choice initPuzzleView makes, since fileCount is
                                            // at least 2 here.
                                            if (fileCount == 2 || fileCount == 3) {
                                                themeId = 0;
                                            } else {
                                                themeId = 1;
                                            }
                                            // The layout is set before loadPhoto adds pieces to
                                            // it; resetDegress then clears the selection and
                                            // stored angles to match the freshly loaded pieces.
                                            puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(themeId,fileCount, 0));
                                            loadPhoto();
                                            resetDegress();
                                            v.setEnabled(true);
                                        }
                                    });
                                }
                            });
                        }
                    }).start();
                    // Runs on the main thread at once, before the worker finishes, so the template
                    // grid shows layouts for the new count while bitmaps are still loading.
                    puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(fileCount));


                }
                else {
                    MyToastUtils.showToast("图片拼接不能少于两张图片");
                }
            }
        });

    }

    /**
     * Records the screen size and fileCount synchronously, then decodes every entry of imageList,
     * not only the first nine, on a worker thread, adding one bitmap and one zero angle each.
     * runOnUiThread and then post move loadPhoto onto the main thread, queued behind work already
     * pending on the view.
     */
    private void initPzzual(final List<ImageSelectBean> imageList) {


        //获取设备宽度
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;
        //图片数量
        fileCount = imageList.size() <= 9 ? imageList.size() : 9;

        //耗时操作开启子线程去做
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0;i<imageList.size();i++){

                    Uri mSelectedUri = MyUtils.getMediaUriFromPath(PictureSplicingActivity.this,imageList.get(i).getPath());
                    Bitmap bitmap = getScaleBitmap(imageList.get(i).getPath(),mSelectedUri);
                    bitmaps.add(bitmap);
                    degrees.add(0);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });
                    }
                });
            }
        }).start();

    }



    /**
     *  压缩图片
     * @param picPath
     * @param uri
     * @return
     */
    private Bitmap getScaleBitmap(String picPath,Uri uri){
        // The target box is half the screen in each dimension; for example, a 1080x2340 screen
        // gives 540x1170.
        Bitmap bitmap = null;
        try {
            //将图片转译为bitmap
            bitmap = GlideEngine.getInstance().getCacheBitmap(
                    PictureSplicingActivity.this, uri, deviceWidth / 2, deviceHeight / 2 );
        } catch (Exception e) {
            // If Glide throws or returns null, the file is decoded directly and scaled to exactly
            // that size. createScaledBitmap takes both dimensions as given, so the aspect ratio is
            // not kept. A file that can't be decoded gives null, which the puzzle leaves undrawn.
            bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) bitmap = Bitmap.createScaledBitmap(bitmap,deviceWidth / 2, deviceHeight / 2, true);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) bitmap = Bitmap.createScaledBitmap(bitmap,deviceWidth / 2, deviceHeight / 2, true);
        }
        return bitmap;
    }

    //初始化布局
    private void initRecyclerView() {

        // Template grid with 5 columns. Tapping a template rebuilds the layout for the current
        // fileCount with that theme and index, reloads all bitmaps into it, and clears the
        // selection and stored angles because the new pieces start unrotated.
        puzzleAdapter = new PuzzleAdapter();


        puzzleAdapter.setOnItemClickListener(new PuzzleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int theme, int index) {
                puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(theme, fileCount, index));
                //重新载入图片
                loadPhoto();
                resetDegress();
            }
        });
        rvPuzzleTemplet.setLayoutManager(new GridLayoutManager(this,5));
        rvPuzzleTemplet.setAdapter(puzzleAdapter);
        // Lists the templates available for the current piece count.
        puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(fileCount));
    }

    /**
     * Sets every stored angle to 0 in place: remove then add at the same index replaces element i,
     * so the list keeps one entry per piece. Also clears the selected index.
     */
    private void resetDegress() {
        degreeIndex = -1;
        int count = degrees.size();
        for (int i = 0; i < count; i ++) {
            degrees.remove(i);
            degrees.add(i, 0);
        }
    }

    /**
     * 初始化拼接
     */
    private void initPuzzleView() {



        // Theme 1 for more than three pieces and theme 0 otherwise, with layout index 0 of that
        // theme.
        int themeId;
        if (fileCount > 3) {
            themeId = 1;
        } else {
            themeId = 0;
        }

        puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(themeId, fileCount, 0));
        puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece puzzlePiece, int currentIndex) {
                // A null piece means the selection was cleared, so the bottom panel returns.
                if (null == puzzlePiece) {
                    degreeIndex=-1;
                    controlFlag = -1;
                    lly_click_pic.setVisibility(View.GONE);
                    lly_bottim_view.setVisibility(View.VISIBLE);

                } else {
                    // controlFlag is reset only when a different piece is picked, not when the
                    // same piece is selected again.
                    if (degreeIndex != currentIndex) {
                        controlFlag = -1;
                    }
                    lly_bottim_view.setVisibility(View.GONE);
                    lly_click_pic.setVisibility(View.VISIBLE);
                    degreeIndex = currentIndex;
                }
            }
        });
    }

    /**
     * 载入图片
     */
    private void loadPhoto() {
        // Passes the whole bitmaps list to the view. Every caller sets a puzzle layout before this
        // runs: the template click and the delete rebuild set it just before, and the initial load
        // is queued after initPuzzleView.
        puzzleView.addPieces(bitmaps);
    }



    //获取替换图的结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the replace-picture request 1002 with a positive result. The selected
        // piece's stored angle is set to 0 because the replacement starts unrotated.
        if (RESULT_OK == resultCode && 1002 == requestCode) {

            final String selectPic = data.getStringExtra("selectPic");
            if(degreeIndex != -1){
                degrees.remove(degreeIndex);
                degrees.add(degreeIndex, 0);
            }
            final Uri uri = MyUtils.getMediaUriFromPath(PictureSplicingActivity.this,selectPic);
            // Decodes the new image off the main thread with the same downscaling as the initial
            // load. replace takes no index, so which piece it swaps is decided inside the view.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = getScaleBitmap(selectPic,uri);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            puzzleView.replace(bitmap);

                        }
                    });
                }
            }).start();

        }
    }


    public  void  save(ViewGroup parent , View view, int shortWidth, int shortHeight){

        // Renders the whole container into an ARGB_8888 bitmap so the background color and spacing
        // are included.
        Bitmap bitmap2 = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap2);
        parent.draw(canvas2);

        // Crops the puzzle view's area with x from view.getLeft() and y from 0, so the view is
        // expected at the container's top edge.
        Bitmap bitmapOk = Bitmap.createBitmap(bitmap2, view.getLeft(), 0, view.getWidth(), view.getHeight());
        recycle(bitmap2);
        // Downscales only if the view exceeds the limits, stretching to them exactly: a 1080x1300
        // view with 960x960 limits gives a 960x960 file.
        if(view.getWidth() > shortWidth || view.getHeight() > shortHeight){
            Bitmap bitmap3 = Bitmap.createScaledBitmap(bitmapOk, shortWidth, shortHeight, true);
            recycle(bitmapOk);
            bitmapOk = bitmap3;
        }
        // The name is a millisecond timestamp, and path is joined by plain concatenation, so it
        // must end with a separator.
        String fileName = System.currentTimeMillis()+".png";
        String pathName = path +fileName;
        ImageUtils.save(bitmapOk, pathName, Bitmap.CompressFormat.PNG, true);

        File file = new File(pathName);

        int w = bitmapOk.getWidth();
        int h = bitmapOk.getHeight();

        // Stores the file name, time and a size label such as "1080 x 1300px" for the saved
        // picture.
        MyUtils.saveData(fileName, System.currentTimeMillis(), w + " x " + h +"px");
        long length = FileUtils.getFileLength(file.getAbsolutePath());
        String size = MyUtils.FormetFileSize(length);

        MyLogUtils.d("ppp" ,length);
        MyLogUtils.d("ppp",size);

        //上报给后台
        if(App.vip_times>0) {
            //创建记录
            createRecord(fileName,(int)length);
        }

        // Shows the completion dialog with the full path of the written file.
        showZhOkDialog("Splicing",this,
                path +fileName);
    }


    /**
     * Sends the record request on the io scheduler and observes on the main thread, with no result
     * handling. onErrorReturn turns failures into a bean, so doOnError below is reached only if
     * that mapping itself throws.
     */
    private void createRecord(String fileName,int size) {

        String packageName = AppUtils.getAppPackageName();

        ApiManage.getApi().createFileRecord1(mApp.getToken(),
                "2","single", fileName, size, "图片拼接",packageName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(CreateRecord3ErrorMapper.INSTANCE::invoke)
                .doOnNext(new Consumer<BaseSocketBean>() {
            @Override
            public void accept(BaseSocketBean bean) throws Exception {

            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                MyToastUtils.showToast("服务异常!");
            }
        }).subscribe();
    }


    public static void recycle(Bitmap bitmap) {
        // Skips null bitmaps and bitmaps already recycled; System.gc() afterwards is only a
        // request to the runtime.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        System.gc();
    }

    /**
     * Scales x and y by separate factors so the output is exactly newWidth x newHeight; for
     * example, 200x100 to 100x100 uses factors 0.5 and 1.0, so the aspect ratio is not kept.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth , int newHeight){
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newBm;
    }

    @Override
    protected void onResume() {
        // Analytics session timing is paired between onResume and onPause.
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
