/*
 * Lets the user style one piece of text, taken from the launching intent's "location" extra, in a
 * StrokeTextView preview, and hands the result back as a bitmap in the static btmobject. onCreate
 * binds the views, loads an ad, and attaches listeners: a gradient button, a radio group of emboss
 * filters, and three seek bars for shadow blur, outline width and shadow offset. iniButton gives
 * each font button its own typeface and sends every shared click to onClick, which switches on the
 * view id. Depending on the id, onClick swaps the preview's typeface, toggles the font panel,
 * shadow panel and radio group, opens a color picker or the size dialog, or snapshots the preview
 * and finishes. The fields textColor, outlineColor and font_size carry choices between these
 * listeners and dialogs, so a later control reuses what an earlier one picked.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import prophotoeffects.photolab.com.autolayout.AutoLayout;
import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends Activity implements View.OnClickListener {
    private enum PANEL {
        MAIN, FONT, SIZE
    }

    /**
     * Loaded from Akbar.ttf in onCreate; showInputDialog uses it to draw the size sample text.
     */
    public Typeface ed;
    public Typeface eng;
    AutoLayout autoLayout;
    /**
     * Click sound created in onCreate, played by the OK and cancel buttons, and released in
     * onDestroy, so it can only be started while the activity is alive.
     */
    MediaPlayer md;
    /**
     * Each btn_fN and engX button gets a typeface in iniButton, and its case in onClick loads the
     * same asset file onto the preview, so a button always looks like the face it applies.
     */
    Button btn_f34, btn_f36, btn_f30, btn_f31, btn_f32, btn_f33, btn_shadow, btn_outline_color,
            btn_text_color,
            btn_f35, btn_f37, exok, excancel, btn_f1, btn_f2, btn_f3, btn_f4, btn_f5, btn_f6,
            btn_f7, btn_f8, btn_f9, btn_f10, btn_f11, btn_f12, btn_f13, btn_f14, btn_f15, btn_f16,
            btn_f17, btn_f18, btn_f19, btn_f20, btn_f21, btn_f22, btn_f23, btn_f24, btn_f25,
            btn_f26, btn_f27, btn_f28, btn_f29, btn_size, btn_fon, enga, engb, engc, engd, enge,
            engf, engg;
    private RadioGroup mRG;
    /**
     * main_laou and mainlaou are both bound to R.id.MainPannels in onCreate; main_laou is the font
     * panel that btn_fon shows and that the gradient and shadow buttons hide.
     */
    RelativeLayout font, shadow, main_laou, mainlaou,
            officity;
    KeyBoardActivity keyBoardActivity;
    private PANEL current_pannel;
    private Context mContext;
    /**
     * mWidth and mHeight are read from the preview on each gradient click, after layout, so each
     * new gradient matches the preview's current size.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Rebuilt on every gradient click from the size measured at that moment; it is null until the
     * first click.
     */
    private GradientManager mGradientManager;
    /**
     * Last gradient placed on the preview's paint; it stays on the paint until another gradient
     * click replaces it.
     */
    private Shader shader;
    private Paint transparentPaint;
    private Button mBTN;
    private TextView mTV;
    private RelativeLayout mRL;
    /**
     * Picks which of the three gradient kinds the gradient button builds.
     */
    private Random mRandom = new Random();
    SeekBar shadowRadiusBar, outlineWidthBar, shadowOffsetBar;
    /**
     * x and y are the fixed shadow offsets (2, 3). textColor is also used by the size dialog and
     * the seekbar3 shadow, outlineColor by seekbar2 and the outline dialog.
     */
    int y = 3, x = 2, textColor = Color.WHITE, outlineColor = Color.BLUE;
    /**
     * Fixed blur radius used only by the shadow-offset bar; the shadow-radius bar computes its own
     * radius from its progress.
     */
    final int radius = 2;
    /**
     * The single view that every control styles and that the OK button turns into btmobject.
     */
    StrokeTextView preview;
    Button btn_done;
    EditText edit_main;
    /**
     * Size from the size dialog, passed to setTextSize, which takes scaled pixels. It starts at 22
     * while onCreate sets the preview to 25, so pressing Done without moving the bar shrinks the
     * text from 25 to 22.
     */
    public int font_size = 22;
    Animation slideUp, slideDown;
    TextView tv;
    ListView listView;
    Bitmap bm1 = null;
    private PANEL next_panel;
    Boolean Iscolor = false;
    String tv1;

    /**
     * Static so the result bitmap outlives this activity after finish. Only the OK button writes
     * it, so a cancel leaves whatever an earlier run stored.
     */
    static Bitmap btmobject;

    /**
     * Static; the size dialog's Done button sets it to 0.
     */
    static int text;

    static Boolean istrue = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below depends on it.
        setContentView(R.layout.activity_text);
        md = MediaPlayer.create(this, R.raw.click);
        mainlaou = (RelativeLayout) findViewById(R.id.MainPannels);
        shadowRadiusBar = (SeekBar) findViewById(R.id.seekbar1);
        outlineWidthBar = (SeekBar) findViewById(R.id.seekbar2);
        shadowOffsetBar = (SeekBar) findViewById(R.id.seekbar3);
        // Blur radius from this bar is progress + x, so the range 0..30 gives a radius of 2..32.
        shadowRadiusBar.setMax(30);

        // The application context is handed to GradientManager on each gradient click.
        mContext = getApplicationContext();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
          // The ad view is only made visible from onAdLoaded, so it stays hidden when no ad
          // arrives.
          mAdView.loadAd(adRequest);
          mAdView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {mAdView.setVisibility(View.VISIBLE);} // on ad load
          });

        // Gradient button: its listener shows the radio group, hides both panels and puts a random
        // gradient on the preview.
        mBTN = (Button) findViewById(R.id.btn);
        shadow = (RelativeLayout) findViewById(R.id.shadow);
        btn_shadow = (Button) findViewById(R.id.btn_shadow);
        btn_outline_color = (Button) findViewById(R.id.colors);
        // This listener runs only after onCreate returns, by which time btn_text_color, main_laou
        // and mRG have been assigned further down. Hides the text-color button and shows the
        // outline-color button with the shadow panel.
        btn_shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shadow.setVisibility(View.VISIBLE);
                btn_outline_color.setVisibility(View.VISIBLE);
                btn_text_color.setVisibility(View.GONE);
                main_laou.setVisibility(View.GONE);
                mRG.setVisibility(View.GONE);
            }
        });
        // Gradient Set
        mRG = (RadioGroup) findViewById(R.id.rg);
        preview = (StrokeTextView) findViewById(R.id.edit_tex_main);
        // The launching intent must carry extras with a "location" string; getExtras() returns
        // null when there are none. Every gradient click restores the preview to this text.
        Intent in = getIntent();
        tv1 = in.getExtras().getString("location");
        Log.i("buttons", tv1);
        preview.setText(tv1);
        // A setTextSize call with no unit counts the value in scaled pixels.
        preview.setTextSize(25);

        mBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRG.setVisibility(View.VISIBLE);
                main_laou.setVisibility(View.GONE);
                shadow.setVisibility(View.GONE);
                // Read here rather than in onCreate, because the view has no size until layout has
                // run; at click time it has already been laid out.
                mWidth = preview.getWidth();
                mHeight = preview.getHeight();
                Point size = new Point(mWidth, mHeight);
                mGradientManager = new GradientManager(mContext, size);

                // nextInt(3) returns 0, 1 or 2 with equal chance, and each value picks one of the
                // linear, radial or sweep gradients.
                int indicator = mRandom.nextInt(3);
                if (indicator == 0) {
                    shader = mGradientManager.getRandomLinearGradient();
                    // Each branch resets the text to the intent's tv1, so edits made in the
                    // preview are replaced on every gradient click.
                    preview.setText(tv1);
                } else if (indicator == 1) {
                    shader = mGradientManager.getRandomRadialGradient();
                    preview.setText(tv1);
                } else {
                    shader = mGradientManager.getRandomSweepGradient();
                    preview.setText(tv1);
                }

                // EmbossMaskFilter is not drawn under hardware acceleration, so the preview needs
                // a software layer. The layer is set only here, which is why the emboss toast asks
                // for a gradient press before the effect shows.
                preview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // With a shader on the paint, the shader decides the glyph colors rather than the
                // paint's color, so a text color picked later is hidden until the shader is
                // removed.
                preview.getPaint().setShader(shader);

            }
        });
        mRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Normal clears any mask filter. Emboss and deboss set the filter that each builds.
                if (i == R.id.rb_normal) {
                    preview.getPaint().setMaskFilter(null);
                } else if (i == R.id.rb_emboss) {
                    Toast.makeText(TextActivity.this.getBaseContext(),
                            "Please Press The Grident Button To Change Effect", Toast.LENGTH_SHORT)
                            .show();
                    // Arguments are the light direction (1, 5, 1), ambient light 0.8, specular 8
                    // and blur radius 7. A new filter replaces any earlier one on the same paint.
                    EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[] {
                            1, 5, 1},
                            0.8f,
                            8,
                            7);
                    preview.getPaint().setMaskFilter(embossMaskFilter);
                } else if (i == R.id.rb_deboss) {
                    // This direction has a negative y, so the light falls from the other side than
                    // emboss; specular is raised to 13 and the blur stays 7.
                    EmbossMaskFilter emboss1 = new EmbossMaskFilter(new float[] {
                            0, -1, .5f},
                            0.8f,
                            13,
                            7);
                    preview.getPaint().setMaskFilter(emboss1);
                }
            }
        });

        // Shadow
        shadowRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {

                // Each move replaces the whole shadow layer: progress 10 gives radius 12 at offset
                // (2, 3) in red. Because the offset bar also calls setShadowLayer, whichever bar
                // moved last decides the shadow.
                preview.setShadowLayer(progress + x, x, y, Color.RED);
            }
        });

        // Outline
        outlineWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {
                // Width is progress + 2, so progress 0 still gives an outline 2 wide and progress
                // 8 gives 10. The color is applied again from outlineColor, which starts blue
                // until the outline picker changes it.
                preview.setStrokeWidth(progress + 2);
                preview.setStrokeColor(outlineColor);
            }

        });

        // Shadow
        shadowOffsetBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {

                // Only the vertical offset follows the bar: progress 5 gives radius 2, offset (2,
                // 8) in the current text color, replacing the red shadow from the radius bar.
                preview.setShadowLayer(radius, x, progress + y, textColor);
            }
        });

        autoLayout = new AutoLayout(getBaseContext(), this, false);
        // ed is read by showInputDialog, which can only run after this assignment.
        ed = Typeface.createFromAsset(getApplicationContext().getAssets(), "Akbar.ttf");
        eng = Typeface.createFromAsset(getApplicationContext().getAssets(), "Cardiff.ttf");
        // Resets the size to 25 scaled pixels before any listener can run.
        preview.setTextSize(25);
        exok = (Button) findViewById(R.id.okex);
        // main_laou gets its value only here, after the shadow and gradient listeners that hide it
        // were registered; those listeners run after onCreate returns, so by then it is bound.
        main_laou = (RelativeLayout) findViewById(R.id.MainPannels);
        excancel = (Button) findViewById(R.id.cancelex);
        // Cancel finishes without writing btmobject or raising FramePlusPicture.IsResume, so no
        // new text comes back from this path.
        excancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                md.start();
                btn_outline_color.setVisibility(View.GONE);
                TextActivity.this.finish();
            }
        });
        btn_size = (Button) findViewById(R.id.btn_size);
        // The size and text-color buttons, like all the font buttons, are handled by this
        // activity's onClick.
        btn_size.setOnClickListener(this);
        btn_text_color = (Button) findViewById(R.id.color);
        btn_text_color.setOnClickListener(this);

        // Must run after exok and btn_outline_color are bound above, because it registers onClick
        // on both of them.
        iniButton();

    }

    /**
     * Binds every font button, draws it in the asset font that its onClick case applies to the
     * preview, and then registers this activity as the click handler for the font buttons, the OK
     * button, the outline-color button and the font-panel button. Each typeface is loaded from
     * assets one at a time, and a missing asset file makes createFromAsset throw, which would stop
     * onCreate.
     */
    public void iniButton() {

        btn_fon = (Button) findViewById(R.id.btn_fon);
        enga = (Button) findViewById(R.id.enga);
        Typeface tffname = Typeface.createFromAsset(getAssets(), "enga.ttf");
        enga.setTypeface(tffname);

        engb = (Button) findViewById(R.id.engb);
        Typeface tff = Typeface.createFromAsset(getAssets(), "engb.ttf");
        engb.setTypeface(tff);

        engc = (Button) findViewById(R.id.engc);
        Typeface tffnc = Typeface.createFromAsset(getAssets(), "engc.ttf");
        engc.setTypeface(tffnc);

        engd = (Button) findViewById(R.id.engd);
        Typeface tffnd = Typeface.createFromAsset(getAssets(), "engd.ttf");
        engd.setTypeface(tffnd);

        enge = (Button) findViewById(R.id.enge);
        Typeface tffne = Typeface.createFromAsset(getAssets(), "enge.ttf");
        enge.setTypeface(tffne);

        engf = (Button) findViewById(R.id.engf);
        Typeface tffnf = Typeface.createFromAsset(getAssets(), "engf.ttf");
        engf.setTypeface(tffnf);

        engg = (Button) findViewById(R.id.engg);
        Typeface tffng = Typeface.createFromAsset(getAssets(), "engg.ttf");
        engg.setTypeface(tffng);

        btn_f1 = (Button) findViewById(R.id.btn_f1);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Akram.ttf");
        btn_f1.setTypeface(tf);

        btn_f34 = (Button) findViewById(R.id.btn_f34);
        Typeface tf34 = Typeface.createFromAsset(getAssets(), "AlQalamMohibAlvi.ttf");
        btn_f34.setTypeface(tf34);

        btn_f36 = (Button) findViewById(R.id.btn_f36);
        Typeface tf36 = Typeface.createFromAsset(getAssets(), "FajerNooriNastalique.ttf");
        btn_f36.setTypeface(tf36);

        btn_f30 = (Button) findViewById(R.id.btn_f30);
        Typeface tff30 = Typeface.createFromAsset(getAssets(), "Jameel.ttf");
        btn_f30.setTypeface(tff30);

        btn_f31 = (Button) findViewById(R.id.btn_f31);
        Typeface tff31 = Typeface.createFromAsset(getAssets(), "kinza.ttf");
        btn_f31.setTypeface(tff31);

        btn_f32 = (Button) findViewById(R.id.btn_f32);
        Typeface tff32 = Typeface.createFromAsset(getAssets(), "IslamicFont.ttf");
        btn_f32.setTypeface(tff32);

        btn_f33 = (Button) findViewById(R.id.btn_f33);
        Typeface tff33 = Typeface.createFromAsset(getAssets(), "koodak.ttf");
        btn_f33.setTypeface(tff33);

        btn_f35 = (Button) findViewById(R.id.btn_f35);
        Typeface tff35 = Typeface.createFromAsset(getAssets(), "Kalam.ttf");
        btn_f35.setTypeface(tff35);

        btn_f37 = (Button) findViewById(R.id.btn_f37);
        Typeface tff37 = Typeface.createFromAsset(getAssets(), "KingsCross.ttf");
        btn_f37.setTypeface(tff37);

        btn_f2 = (Button) findViewById(R.id.btn_f2);
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "Aseer.ttf");
        btn_f2.setTypeface(tf1);

        btn_f3 = (Button) findViewById(R.id.btn_f3);
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "carton.ttf");
        btn_f3.setTypeface(tf2);

        btn_f4 = (Button) findViewById(R.id.btn_f4);
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "diwani.ttf");
        btn_f4.setTypeface(tf3);

        btn_f5 = (Button) findViewById(R.id.btn_f5);
        Typeface tf4 = Typeface.createFromAsset(getAssets(), "dsleter.ttf");
        btn_f5.setTypeface(tf4);
        btn_f6 = (Button) findViewById(R.id.btn_f6);
        Typeface tf5 = Typeface.createFromAsset(getAssets(), "edbsi.ttf");
        btn_f6.setTypeface(tf5);
        btn_f7 = (Button) findViewById(R.id.btn_f7);
        Typeface tf6 = Typeface.createFromAsset(getAssets(), "egyptienne.ttf");
        btn_f7.setTypeface(tf6);
        btn_f8 = (Button) findViewById(R.id.btn_f8);
        Typeface tf7 = Typeface.createFromAsset(getAssets(), "Electron.ttf");
        btn_f8.setTypeface(tf7);
        btn_f9 = (Button) findViewById(R.id.btn_f9);
        Typeface tf8 = Typeface.createFromAsset(getAssets(), "ferrorosso.ttf");
        btn_f9.setTypeface(tf8);
        btn_f10 = (Button) findViewById(R.id.btn_f10);
        Typeface tf9 = Typeface.createFromAsset(getAssets(), "flash.ttf");
        btn_f10.setTypeface(tf9);
        btn_f11 = (Button) findViewById(R.id.btn_f11);
        Typeface tf10 = Typeface.createFromAsset(getAssets(), "fruitopia.ttf");
        btn_f11.setTypeface(tf10);
        btn_f12 = (Button) findViewById(R.id.btn_f12);
        Typeface tf11 = Typeface.createFromAsset(getAssets(), "Iqram.ttf");
        btn_f12.setTypeface(tf11);
        btn_f13 = (Button) findViewById(R.id.btn_f13);
        Typeface tf12 = Typeface.createFromAsset(getAssets(), "Ahmed.ttf");
        btn_f13.setTypeface(tf12);
        btn_f14 = (Button) findViewById(R.id.btn_f14);
        Typeface tf13 = Typeface.createFromAsset(getAssets(), "makkah.ttf");
        btn_f14.setTypeface(tf13);
        btn_f15 = (Button) findViewById(R.id.btn_f15);
        Typeface tf14 = Typeface.createFromAsset(getAssets(), "Masjid.ttf");
        btn_f15.setTypeface(tf14);
        btn_f16 = (Button) findViewById(R.id.btn_f16);
        Typeface tf15 = Typeface.createFromAsset(getAssets(), "sadaf.ttf");
        btn_f16.setTypeface(tf15);
        btn_f17 = (Button) findViewById(R.id.btn_f17);
        Typeface tf16 = Typeface.createFromAsset(getAssets(), "Khat-e-Sulas Shipped.ttf");
        btn_f17.setTypeface(tf16);
        btn_f18 = (Button) findViewById(R.id.btn_f18);
        Typeface tf17 = Typeface.createFromAsset(getAssets(), "quadaptor.ttf");
        btn_f18.setTypeface(tf17);
        btn_f19 = (Button) findViewById(R.id.btn_f19);
        Typeface tf18 = Typeface.createFromAsset(getAssets(), "rouqa.ttf");
        btn_f19.setTypeface(tf18);
        btn_f20 = (Button) findViewById(R.id.btn_f20);
        Typeface tf19 = Typeface.createFromAsset(getAssets(), "sfsportsnight.ttf");
        btn_f20.setTypeface(tf19);
        btn_f21 = (Button) findViewById(R.id.btn_f21);
        Typeface tf20 = Typeface.createFromAsset(getAssets(), "Sulus.ttf");
        btn_f21.setTypeface(tf20);
        btn_f22 = (Button) findViewById(R.id.btn_f22);
        Typeface tf21 = Typeface.createFromAsset(getAssets(), "talat.ttf");
        btn_f22.setTypeface(tf21);
        btn_f23 = (Button) findViewById(R.id.btn_f23);
        Typeface tf22 = Typeface.createFromAsset(getAssets(), "themachine.ttf");
        btn_f23.setTypeface(tf22);
        btn_f24 = (Button) findViewById(R.id.btn_f24);
        Typeface tf23 = Typeface.createFromAsset(getAssets(), "tradarabicbold.ttf");
        btn_f24.setTypeface(tf23);
        btn_f25 = (Button) findViewById(R.id.btn_f25);
        Typeface tf24 = Typeface.createFromAsset(getAssets(), "xebec.ttf");
        btn_f25.setTypeface(tf24);

        btn_f26 = (Button) findViewById(R.id.btn_f26);
        Typeface tf26 = Typeface.createFromAsset(getAssets(), "AnglicanText.ttf");
        btn_f26.setTypeface(tf26);
        btn_f27 = (Button) findViewById(R.id.btn_f27);
        Typeface tf27 = Typeface.createFromAsset(getAssets(), "Blackwood Castle.ttf");
        btn_f27.setTypeface(tf27);
        btn_f28 = (Button) findViewById(R.id.btn_f28);
        // Same asset as the eng field loaded in onCreate.
        Typeface tf28 = Typeface.createFromAsset(getAssets(), "Cardiff.ttf");
        btn_f28.setTypeface(tf28);
        btn_f29 = (Button) findViewById(R.id.btn_f29);
        Typeface tf29 = Typeface.createFromAsset(getAssets(), "CarrickCaps.ttf");
        btn_f29.setTypeface(tf29);

        // Every button registered here reaches onClick, which picks its action from the view id.
        btn_f1.setOnClickListener(this);
        btn_f2.setOnClickListener(this);
        btn_f3.setOnClickListener(this);
        btn_f4.setOnClickListener(this);
        btn_f5.setOnClickListener(this);
        btn_f6.setOnClickListener(this);
        btn_f7.setOnClickListener(this);
        btn_f8.setOnClickListener(this);
        btn_f9.setOnClickListener(this);
        btn_f10.setOnClickListener(this);
        btn_f11.setOnClickListener(this);
        btn_f12.setOnClickListener(this);
        btn_f13.setOnClickListener(this);
        btn_f14.setOnClickListener(this);
        btn_f15.setOnClickListener(this);
        btn_f16.setOnClickListener(this);
        btn_f17.setOnClickListener(this);
        btn_f18.setOnClickListener(this);
        btn_f19.setOnClickListener(this);
        btn_f20.setOnClickListener(this);
        btn_f21.setOnClickListener(this);
        btn_f22.setOnClickListener(this);
        btn_f23.setOnClickListener(this);
        btn_f24.setOnClickListener(this);
        btn_f25.setOnClickListener(this);
        btn_outline_color.setOnClickListener(this);
        btn_f26.setOnClickListener(this);
        exok.setOnClickListener(this);
        btn_f27.setOnClickListener(this);
        btn_f28.setOnClickListener(this);
        btn_f29.setOnClickListener(this);
        btn_f30.setOnClickListener(this);
        btn_f31.setOnClickListener(this);
        btn_f32.setOnClickListener(this);
        btn_f33.setOnClickListener(this);
        btn_fon.setOnClickListener(this);
        btn_f35.setOnClickListener(this);
        btn_f34.setOnClickListener(this);
        btn_f36.setOnClickListener(this);
        btn_f37.setOnClickListener(this);
        enga.setOnClickListener(this);
        engb.setOnClickListener(this);
        engc.setOnClickListener(this);
        engd.setOnClickListener(this);
        enge.setOnClickListener(this);
        engf.setOnClickListener(this);
        engg.setOnClickListener(this);

    }

    // The click player is released with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        md.release();
    }

    /**
     * Opens a non-cancelable dialog from the sizeactivity layout whose sample text copies the
     * preview's text, the ed typeface and textColor. Moving its bar resizes the sample, updates
     * the label and stores the value in font_size. Done applies font_size to the preview. For
     * example, progress 40 draws the sample at 40 scaled pixels, shows "40%", and Done sets the
     * preview to 40.
     */
    public void showInputDialog() {

        // inflate the text size view
        LayoutInflater layoutInflater = LayoutInflater.from(TextActivity.this);
        View promptView = layoutInflater.inflate(R.layout.sizeactivity, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TextActivity.this);
        alertDialogBuilder.setView(promptView);

        // The bar's starting position comes from the layout, not from font_size or the preview's
        // current size.
        final SeekBar seekbar = (SeekBar) promptView.findViewById(R.id.seek_bar);
        final TextView tv2 = (TextView) promptView.findViewById(R.id.txt_slider);
        final TextView txtfont = (TextView) promptView.findViewById(R.id.text_view_font);
        txtfont.setTypeface(ed);
        txtfont.setTextColor(textColor);
        // The sample shows the preview's current text, which may differ from tv1 if the preview
        // was edited.
        String result = preview.getText().toString();
        txtfont.setText(result);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {

                // The progress value is used directly as a scaled-pixel size, so progress 0 gives
                // size 0, and Done would pass that to the preview.
                txtfont.setTextSize(progress);
                tv2.setText(progress + "%");
                font_size = progress;

            }
        });

        // setup a dialog window
        alertDialogBuilder.setCancelable(false).setPositiveButton("Done",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        text = 0;
                        dialog.cancel();
                        // Applied after the dialog closes, using the last value stored by the bar
                        // listener.
                        preview.setTextSize(font_size);

                    }
                });

        // create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }

    /**
     * Dispatches by view id. Font ids load a typeface asset onto the preview, btn_fon shows the
     * font panel, color and colors open pickers, btn_size opens the size dialog, and okex exports
     * the preview. An id with no case does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.okex:
                // Hidden first so the outline-color button does not linger while the activity
                // finishes.
                btn_outline_color.setVisibility(View.GONE);
                md.start();
                // Raises a static flag on FramePlusPicture before finishing; only this path sets
                // it.
                FramePlusPicture.IsResume = true;
                // Cursor and background are cleared before the cache is built, so the snapshot
                // holds only the styled text over a transparent background.
                preview.setCursorVisible(false);
                preview.setBackgroundColor(Color.TRANSPARENT);
                preview.buildDrawingCache();

                // The drawing cache has to be built on the line above before getDrawingCache can
                // give the bitmap that becomes btmobject.
                btmobject = Bitmap.createBitmap(preview.getDrawingCache());

                TextActivity.this.finish();
                break;

            case R.id.btn_f30:
                // Each font case loads the asset again instead of reusing the button's typeface,
                // using the same file name as iniButton, so btn_f30 always gives Jameel.ttf.
                // Setting a typeface keeps the preview's shader, mask filter, shadow and outline.
                Typeface tf30 = Typeface.createFromAsset(getAssets(), "Jameel.ttf");
                preview.setTypeface(tf30);
                break;

            case R.id.btn_f34:
                Typeface tf34 = Typeface.createFromAsset(getAssets(), "AlQalamMohibAlvi.ttf");
                preview.setTypeface(tf34);
                break;

            case R.id.btn_f36:
                Typeface tf36 = Typeface.createFromAsset(getAssets(), "FajerNooriNastalique.ttf");
                preview.setTypeface(tf36);
                break;
            case R.id.btn_f31:
                Typeface tf31 = Typeface.createFromAsset(getAssets(), "kinza.ttf");
                preview.setTypeface(tf31);
                break;

            case R.id.btn_f32:
                Typeface tf32 = Typeface.createFromAsset(getAssets(), "IslamicFont.ttf");
                preview.setTypeface(tf32);
                break;

            case R.id.btn_f33:
                Typeface tf33 = Typeface.createFromAsset(getAssets(), "koodak.ttf");
                preview.setTypeface(tf33);
                break;

            case R.id.btn_f35:
                Typeface tf35 = Typeface.createFromAsset(getAssets(), "Kalam.ttf");
                preview.setTypeface(tf35);
                break;

            case R.id.btn_f1:
                Typeface tf = Typeface.createFromAsset(getAssets(), "Akram.ttf");
                preview.setTypeface(tf);
                break;
            case R.id.btn_f2:
                Typeface tf1 = Typeface.createFromAsset(getAssets(), "Aseer.ttf");
                preview.setTypeface(tf1);
                break;
            case R.id.btn_f4:
                Typeface tf3 = Typeface.createFromAsset(getAssets(), "diwani.ttf");
                preview.setTypeface(tf3);
                break;
            case R.id.btn_f8:
                Typeface tf7 = Typeface.createFromAsset(getAssets(), "Electron.ttf");
                preview.setTypeface(tf7);
                break;

            case R.id.btn_f12:
                Typeface tf11 = Typeface.createFromAsset(getAssets(), "Iqram.ttf");
                preview.setTypeface(tf11);
                break;
            case R.id.btn_f13:
                Typeface tf12 = Typeface.createFromAsset(getAssets(), "Ahmed.ttf");
                preview.setTypeface(tf12);
                break;
            case R.id.btn_f14:
                Typeface tf13 = Typeface.createFromAsset(getAssets(), "makkah.ttf");
                preview.setTypeface(tf13);
                break;
            case R.id.btn_f15:
                Typeface tf14 = Typeface.createFromAsset(getAssets(), "Masjid.ttf");
                preview.setTypeface(tf14);
                break;
            case R.id.btn_f16:
                Typeface tf15 = Typeface.createFromAsset(getAssets(), "sadaf.ttf");
                preview.setTypeface(tf15);
                break;
            case R.id.btn_f17:
                Typeface tf16 = Typeface.createFromAsset(getAssets(), "Khat-e-Sulas Shipped.ttf");
                preview.setTypeface(tf16);
                break;
            case R.id.btn_f18:
                Typeface tf17 = Typeface.createFromAsset(getAssets(), "quadaptor.ttf");
                preview.setTypeface(tf17);
                break;
            case R.id.btn_f19:
                Typeface tf18 = Typeface.createFromAsset(getAssets(), "rouqa.ttf");
                preview.setTypeface(tf18);
                break;

            case R.id.btn_f21:
                Typeface tf20 = Typeface.createFromAsset(getAssets(), "Sulus.ttf");
                preview.setTypeface(tf20);
                break;
            case R.id.btn_f22:
                Typeface tf21 = Typeface.createFromAsset(getAssets(), "talat.ttf");
                preview.setTypeface(tf21);
                break;
            case R.id.btn_f23:
                Typeface tf22 = Typeface.createFromAsset(getAssets(), "themachine.ttf");
                preview.setTypeface(tf22);
                break;
            case R.id.btn_f24:
                Typeface tf23 = Typeface.createFromAsset(getAssets(), "tradarabicbold.ttf");
                preview.setTypeface(tf23);
                break;
            case R.id.btn_f20:
                Typeface tf19 = Typeface.createFromAsset(getAssets(), "sfsportsnight.ttf");
                preview.setTypeface(tf19);
                break;

            case R.id.btn_f25:
                Typeface tf24 = Typeface.createFromAsset(getAssets(), "xebec.ttf");
                preview.setTypeface(tf24);
                break;
            case R.id.enga:
                // The eng buttons work like the numbered ones: the asset matches the one iniButton
                // put on the button.
                Typeface enga = Typeface.createFromAsset(getAssets(), "enga.ttf");
                preview.setTypeface(enga);
                break;
            case R.id.engb:
                Typeface engb = Typeface.createFromAsset(getAssets(), "engb.ttf");
                preview.setTypeface(engb);
                break;
            case R.id.engc:
                Typeface engc = Typeface.createFromAsset(getAssets(), "engc.ttf");
                preview.setTypeface(engc);
                break;
            case R.id.engd:
                Typeface engd = Typeface.createFromAsset(getAssets(), "engd.ttf");
                preview.setTypeface(engd);
                break;
            case R.id.enge:
                Typeface enge = Typeface.createFromAsset(getAssets(), "enge.ttf");
                preview.setTypeface(enge);
                break;
            case R.id.engf:
                Typeface engf = Typeface.createFromAsset(getAssets(), "engf.ttf");
                preview.setTypeface(engf);
                break;
            case R.id.engg:
                Typeface engg = Typeface.createFromAsset(getAssets(), "engg.ttf");
                preview.setTypeface(engg);
                break;

            case R.id.btn_f3:
                Typeface tf2 = Typeface.createFromAsset(getAssets(), "carton.ttf");
                preview.setTypeface(tf2);
                break;

            case R.id.btn_f5:
                Typeface tf4 = Typeface.createFromAsset(getAssets(), "dsleter.ttf");
                preview.setTypeface(tf4);
                break;
            case R.id.btn_f6:
                Typeface tf5 = Typeface.createFromAsset(getAssets(), "edbsi.ttf");
                preview.setTypeface(tf5);
                break;
            case R.id.btn_f11:
                Typeface tf10 = Typeface.createFromAsset(getAssets(), "fruitopia.ttf");
                preview.setTypeface(tf10);
                break;

            case R.id.btn_f7:
                Typeface tf6 = Typeface.createFromAsset(getAssets(), "egyptienne.ttf");
                preview.setTypeface(tf6);
                break;
            case R.id.btn_f9:
                Typeface tf8 = Typeface.createFromAsset(getAssets(), "ferrorosso.ttf");
                preview.setTypeface(tf8);
                break;
            case R.id.btn_f10:
                Typeface tf9 = Typeface.createFromAsset(getAssets(), "flash.ttf");
                preview.setTypeface(tf9);
                break;

            case R.id.btn_f26:
                Typeface tf26 = Typeface.createFromAsset(getAssets(), "AnglicanText.ttf");
                preview.setTypeface(tf26);
                break;
            case R.id.btn_f27:
                Typeface tf27 = Typeface.createFromAsset(getAssets(), "Blackwood Castle.ttf");
                preview.setTypeface(tf27);
                break;
            case R.id.btn_f28:
                Typeface tf28 = Typeface.createFromAsset(getAssets(), "Cardiff.ttf");
                preview.setTypeface(tf28);
                break;
            case R.id.btn_f29:
                Typeface tf29 = Typeface.createFromAsset(getAssets(), "CarrickCaps.ttf");
                preview.setTypeface(tf29);
                break;
            case R.id.btn_f37:
                Typeface tf37 = Typeface.createFromAsset(getAssets(), "KingsCross.ttf");
                preview.setTypeface(tf37);
                break;

            case R.id.btn_fon:
                // Shows the font panel and hides the shadow panel and the radio group. It also
                // swaps the outline-color button back for the text-color button, the reverse of
                // the shadow button's listener.
                main_laou.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.GONE);
                mRG.setVisibility(View.GONE);
                btn_outline_color.setVisibility(View.GONE);
                btn_text_color.setVisibility(View.VISIBLE);

                break;

            // The picker opens on the current text color. OK stores the pick in textColor, so the
            // next dialog, the size sample and the seekbar3 shadow use it. Cancel leaves everything
            // unchanged.
            case R.id.color:
                // The radio group and the outline-color button are hidden even when the picker is
                // then cancelled.
                mRG.setVisibility(View.GONE);
                btn_outline_color.setVisibility(View.GONE);
                AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(TextActivity.this, textColor,
                        new AmbilWarnaDialog.OnAmbilWarnaListener() {
                            public void onCancel(AmbilWarnaDialog dialog) {
                            }

                            public void onOk(AmbilWarnaDialog dialog, int colorPic) {
                                preview.setTextColor(colorPic);
                                textColor = colorPic;
                            }
                        });
                colorDialog.show();

                break;

            // Stores the outline color in outlineColor so later seekbar2 moves keep using it, and
            // applies it at once.
            case R.id.colors:

                // Hides the radio group before opening the picker, which starts on the current
                // outlineColor.
                mRG.setVisibility(View.GONE);
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(TextActivity.this, outlineColor,
                        new AmbilWarnaDialog.OnAmbilWarnaListener() {
                            public void onCancel(AmbilWarnaDialog dialog) {
                            }

                            public void onOk(AmbilWarnaDialog dialog, int colorPic) {
                                outlineColor = colorPic;
                                preview.setStrokeColor(outlineColor);
                            }
                        });
                dialog.show();

                break;
            case R.id.btn_size:
                // Hides the radio group; the size dialog then takes over until Done is pressed.
                mRG.setVisibility(View.GONE);
                showInputDialog();
                break;

        }

    }

}
