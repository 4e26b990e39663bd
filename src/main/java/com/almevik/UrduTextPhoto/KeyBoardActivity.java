/*
 * An on-screen Urdu and English keyboard that types into a text field and then hands the text to
 * TextActivity. onCreate measures the screen and builds every key as a Button. Each key is placed
 * on a 480 by 800 design canvas scaled to the real screen, and the keys are then filled with the
 * main Urdu page. The letter keys each append their current tag, and the page methods change label
 * and tag in place, so switching pages never re-creates buttons. The shift, 123 and language keys
 * carry ids 1, 2 and 12 and go to the activity's onClick, which reads shift_val, options_val and
 * isenglish to pick the next page.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class KeyBoardActivity extends Activity implements OnClickListener
{
	RelativeLayout shadow,child,main,mainlaou;
	EditText edi,ediex;
	Button enter,cancel,ok;
	Button fr1,fr2,fr3,fr4,fr5,fr6,fr7,fr8,fr9,fr10,
    srf1,srf2,srf3,srf4,srf5,srf6,srf7,srf8,srf9,
    trf1,trf2,trf3,trf4,trf5,trf6,trf7,cross,back,shift,dot,urdu123,space,eng,urdu,eng123;
	Typeface tf,tfedi;
	String sr;
	/**
	 * Usable screen height in pixels, filled by Designing; GetDesignHeight and GetY scale design
	 * values against it.
	 */
	float ScreenHeight;
	AutoLayout auto;
	/**
	 * Click sound started by the ok and cancel listeners; it is created in onCreate, so those
	 * listeners depend on onCreate having run first.
	 */
	MediaPlayer md;
	/**
	 * Gate read by addText and removeLastChar; while false, key presses leave the text unchanged.
	 * onCreate sets it true before any key exists, so typing works from the start.
	 */
	private boolean isEdit = false; 
	/**
	 * Screen width in pixels from Designing, used by GetDesignWidth and GetX.
	 */
	float ScreenWidth=0;
    /**
     * While false, Designing subtracts the status bar height from the display height.
     */
    boolean fullScreen=false;
    
    Boolean isedit = false ;
    Boolean isshift = false ;
    /**
     * Flipped only by the language key (id 12). While true, the next press loads the English page;
     * while false, it loads the Urdu page. The dot key also reads it.
     */
    Boolean isenglish = true ;
    Boolean engpress = false ;
    Boolean shiftpress = false ;
    
    float alpha = 0.5f ;
    
    static public Bitmap btmobject;
    
    
	// The click player is released with the screen.
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		md.release();
	}

	/**
	 * Order matters here: Designing fills the screen size, the canvas size is set, tf is loaded
	 * and child is looked up before keyboard() creates buttons. createButton scales with those
	 * values, applies tf and adds each button to child.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Designing needs only the window manager, so it can run before setContentView.
		Designing();
		isEdit = true;
		setContentView(R.layout.keyboard_main);
		md=MediaPlayer.create(KeyBoardActivity.this, R.raw.click); 
		tf= Typeface.createFromAsset(getApplicationContext().getAssets(), "koodak.ttf");
		edi=(EditText)findViewById(R.id.edi_tex);
		edi.setTextSize(25);
	
		
		// Every coordinate in keyboard() is written for this 480 by 800 canvas; GetX, GetY,
		// GetDesignWidth and GetDesignHeight all divide by these two static values.
		AutoLayout.CANVAS_HEIGHT=800f;
		AutoLayout.CANVAS_WIDTH=480f;
		auto=new AutoLayout(getBaseContext(),KeyBoardActivity.this,false);
		child=(RelativeLayout)findViewById(R.id.child_view);
		
		shift_val = ShiftButton.URDU_CAP;

		// keyboard() must run before urduPortrait1, which sets text on fr1 through trf7 and would
		// meet null fields otherwise.
		keyboard();
		urduPortrait1();
		
		ok=(Button)findViewById(R.id.ok);
		ok.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				md.start();
				// The static FramePlusPicture.IsResume flag is set false on every press of ok,
				// whether or not the text is empty.
				FramePlusPicture.IsResume=false;
				// Empty text only shows a toast and keeps this screen open. Otherwise the whole
				// text goes to TextActivity under the extra key "location", and this activity
				// finishes.
				if(edi.getText().toString().isEmpty()){
					Toast.makeText(getBaseContext(), "Please Write Text", Toast.LENGTH_SHORT).show();
				}else{
				Intent i = new Intent(getApplication(), TextActivity.class);
				i.putExtra("location",edi.getText().toString());
				startActivity(i);
				overridePendingTransition(R.anim.buttom_in, R.anim.top_out);
				finish();
				}
			
			}
		});
		// Plays the click and closes the screen without passing any text on.
		cancel=(Button)findViewById(R.id.cancel);
		cancel.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick(View v)
			{
			
				md.start();
				finish();
			
			}
		});
		
	}

	 /**
	  * Stores the display size in pixels. Example: a 1080 by 1920 display with a 72 pixel status
	  * bar gives ScreenWidth 1080 and ScreenHeight 1848, because fullScreen is false.
	  */
	 public void Designing()
	    {
	        //For Designing Part
	       
	        DisplayMetrics metrics=new DisplayMetrics();
	  	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	  	   
	  	    ScreenHeight=  fullScreen?metrics.heightPixels:metrics.heightPixels-getStatusBarHeight();
	  	  
	  	    
	        ScreenWidth=metrics.widthPixels;
	    }
	
	 
	 /**
	  * Builds all keys at fixed design coordinates. The three letter rows sit at design y 512, 586
	  * and 659, with keys 39 by 54 units, and the function row sits at y 735. Letter keys get
	  * their labels later from the page methods, not here.
	  */
	 public void keyboard(){
		 // Added first, transparent and disabled; the keys added after it lie above it in the
		 // layout's drawing order. Its design rectangle starts at y 463, just above the first key
		 // row.
		 Button backdrop = createButton(0, 463, 800, 480, 0, 0);
		 backdrop.setBackgroundColor(Color.TRANSPARENT);
		 backdrop.setEnabled(false);
		 
		 // Each letter key's listener calls addText, which reads the tag at press time, so one
		 // listener serves every page the key later shows.
		 fr1 = createButton(4,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr2= createButton(51,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr3= createButton(100,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr4= createButton(148,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr5= createButton(196,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr6= createButton(243,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr7= createButton(292,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr7.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr8= createButton(340,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr8.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr9= createButton(389,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr9.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 fr10= createButton(436,512 ,39, 54, R.drawable.bnselecorselector,0);
		 fr10.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 //second row
		 
		 srf1= createButton(27,586 ,39, 54, R.drawable.bnselecorselector,0);
		 // Second row: nine keys, starting 27 design units in from the left edge.
		 srf1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf2= createButton(75,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf3= createButton(123,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf4= createButton(171,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf5= createButton(218,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf6= createButton(267,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf7= createButton(315,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf7.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf8= createButton(364,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf8.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 srf9= createButton(411,586 ,39, 54, R.drawable.bnselecorselector,0);
		 srf9.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 //third row
		 
		 
		 trf1= createButton(75,659 ,39, 54, R.drawable.bnselecorselector,0);
		 // Third row: seven keys starting at x 75, leaving room for shift on the left and the
		 // delete key on the right.
		 trf1.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 trf2= createButton(123,659 ,39, 54, R.drawable.bnselecorselector,0);
		 trf2.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 trf3= createButton(171,659 ,39, 54, R.drawable.bnselecorselector,0);
		 trf3.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		
		 trf4= createButton(218,659 ,39, 54, R.drawable.bnselecorselector,0);
		 trf4.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		
		 trf5= createButton(267,659 ,39, 54, R.drawable.bnselecorselector,0);
		 trf5.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 trf6= createButton(315,659 ,39, 54, R.drawable.bnselecorselector,0);
		 trf6.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		
		 trf7= createButton(363,659 ,39, 54, R.drawable.bnselecorselector,0);
		 trf7.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			addText(v);
			}
		});
		 
		 // Deletes the last character, see removeLastChar.
		 cross= createButton(421,646 ,54, 75, R.drawable.crossselector,0);
		 cross.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
			removeLastChar(v);
			}
		});
		
		 // Given id 1; with id 2 for urdu123 and id 12 for eng, these ids are how onClick(View)
		 // tells the three mode keys apart.
		 shift= createButton(5,646 ,54, 74, R.drawable.arrawselector,1);
		 shift.setOnClickListener(this);

		 
		 urdu123= createButton(5,735 ,57, 49, R.drawable.aurdu123selector,2);
		 urdu123.setOnClickListener(this);
		 
		 eng= createButton(66,735 ,57, 49, R.drawable.engselector,12);
		 eng.setOnClickListener(this);
		 
		 space= createButton(133, 735, 215, 48, R.drawable.spacecorselector,0);
		 space.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				// The tag is written on every press, so addText always finds a single space.
				space.setTag(" ");
				space.setText(" ");
			addText(v);
			}
		});
		 
		 dot= createButton(355,735 ,48, 49, R.drawable.doselector,0);
		 dot.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				
				// The tag is chosen at press time from isenglish: "-" while isenglish is true, "."
				// once the language key has set it false.
				dot.setTag("-");
				dot.setText("-");
				if(!isenglish){
					dot.setTag(".");
					dot.setText(".");
				}
			addText(v);
			}
		});
		 
		 back= createButton(409,735 ,64, 49, R.drawable.backselector,0);
		 back.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{	
				
				// Only the tag is set, never the label, so this key appends a newline while
				// showing just its background image.
				back.setTag("\n");
				
			addText(v);
			}
		});
	 
	 }
	 
	 /**
	  * Appends the pressed key's tag to the end of edi; a key whose tag is null adds nothing. A
	  * tag longer than one character is appended whole in one press, such as srf1's two-code-unit
	  * value on urduPortrait3, or the third-row marks on urduPortrait2 that carry a trailing
	  * space.
	  */
	 private void addText(View v) {
		 if(isEdit) {
		 String tag = (String) v.getTag();
        
        if(tag != null) {
            edi.append(tag);
        }
       
		 }
    }
	 
	 /**
	  * Removes one UTF-16 char from the end of the text, whatever the cursor position. Example:
	  * "abc" is cleared and "ab" appended back. A two-character tag such as srf1's on
	  * urduPortrait3 therefore takes two presses to erase. Empty or null text is left unchanged.
	  */
	 private void removeLastChar(View v) {
		 if(isEdit) {
		CharSequence text = edi.getText();
        if(text != null && text.length() > 0) {
            edi.setText("");
            edi.append(text.subSequence(0, text.length()-1));
           
        }
		 }
    }
	 
	 /*
	  * switch buttons
	  * 
	  */
	 enum ShiftButton{URDU_SMALL,URDU_CAP,ENG_SMALL,ENG_CAP};
	 /**
	  * An options_val value names the page the 123 key loads next: URDU123 loads urduPortrait2,
	  * URDU loads urduPortrait1, ENGLISH123 loads EngPortrait2, ENGLISH loads EngPortrait1.
	  */
	 enum OptionsButton{URDU123,URDU,ENGLISH123,ENGLISH};
	 /**
	  * Names the page the shift key loads next: URDU_CAP loads urduPortrait3, URDU_SMALL loads
	  * urduPortrait1, ENG_CAP loads engPortrait3, ENG_SMALL loads EngPortrait1.
	  */
	 private ShiftButton shift_val;
	 private OptionsButton options_val;
	 
	 /**
	  * Main Urdu page. It resets options_val to URDU123 and shift_val to URDU_CAP, so the next
	  * shift press loads urduPortrait3 and the next 123 press loads urduPortrait2.
	  */
	 public void urduPortrait1(){

		 options_val = OptionsButton.URDU123;
		 shift_val = ShiftButton.URDU_CAP;

		 
		 fr1.setText("ق");fr1.setTag("ق");
		 fr2.setText("و");fr2.setTag("و");
		 fr3.setText("ع");fr3.setTag("ع");
		 fr4.setText("ر");fr4.setTag("ر");
		 fr5.setText("ت");fr5.setTag("ت");
		 fr6.setText("ے");fr6.setTag("ے");
		 fr7.setText("ء");fr7.setTag("ء");
		 fr8.setText("ی");fr8.setTag("ی");
		 fr9.setText("ہ");fr9.setTag("ہ");
		 fr10.setText("پ");fr10.setTag("پ");
		 //Second Row
		 
		 srf1.setText("ا");srf1.setTag("ا");
		 srf2.setText("س");srf2.setTag("س");
		 srf3.setText("د");srf3.setTag("د");
		 srf4.setText("ف");srf4.setTag("ف");
		 srf5.setText("گ");srf5.setTag("گ");
		 srf6.setText("ھ");srf6.setTag("ھ");
		 srf7.setText("ج");srf7.setTag("ج");
		 srf8.setText("ک");srf8.setTag("ک");
		 srf9.setText("ل");srf9.setTag("ل");

		 //Third Row
			trf1.setText("ز");trf1.setTag("ز");
		    trf2.setText("ص");trf2.setTag("ص");
		    trf3.setText("چ");trf3.setTag("چ");
			trf4.setText("ط");trf4.setTag("ط");
			trf5.setText("ب");trf5.setTag("ب");
		    trf6.setText("ن");trf6.setTag("ن");
		    trf7.setText("م");trf7.setTag("م");
		    
	 }
	
	 
	 /**
	  * Digits and punctuation page. Sets options_val to URDU so that the next 123 press goes back
	  * to urduPortrait1.
	  */
	 public void urduPortrait2(){

		 // Only options_val changes here; shift_val keeps its value, so a shift press from this
		 // page loads whichever letter page shift_val names.
		 options_val = OptionsButton.URDU;
		 fr1.setText("۱");fr1.setTag("۱");
		 fr2.setText("۲");fr2.setTag("۲");
		 fr3.setText("۳");fr3.setTag("۳");
		 fr4.setText("۴");fr4.setTag("۴");
		 fr5.setText("۵");fr5.setTag("۵");
		 fr6.setTag("۶");fr6.setText("۶");
		 fr7.setTag("۷");fr7.setText("۷");
		 fr8.setTag("۸");fr8.setText("۸");
		 fr9.setTag("۹");fr9.setText("۹");
		 fr10.setTag("۰");fr10.setText("۰");
		 //Second Row
		 
		 srf1.setTag("!");srf1.setText("!");
		 srf2.setTag(":");srf2.setText(":");
		 srf3.setTag("،");srf3.setText("،");
		 srf4.setTag("ۡ");srf4.setText("ۡ");
		 srf5.setTag("(");srf5.setText("(");
		 srf6.setTag(")");srf6.setText(")");
		 srf7.setTag(".");srf7.setText(".");
		 srf8.setTag("@");srf8.setText("@");
		 srf9.setTag("#");srf9.setText("#");

		 //Third Row
			
			trf1.setTag("ّ ");trf1.setText("ّ ");
		    trf2.setTag("ً ");trf2.setText("ً ");
		    trf3.setTag("ٍ ");trf3.setText("ٍ ");
			trf4.setTag("؛");trf4.setText("؛");
			trf5.setText("؟");trf5.setTag("؟");
		    trf6.setTag("ِ ");trf6.setText("ِ ");
		    trf7.setText("َ ");trf7.setTag("َ ");
	 }
	 
 
	 /**
	  * Shifted Urdu page. Sets shift_val to URDU_SMALL so that the next shift press returns to
	  * urduPortrait1. srf4 is not reassigned, so it keeps the label and tag the previous page gave
	  * it.
	  */
	 public void urduPortrait3(){
		 shift_val = ShiftButton.URDU_SMALL;
			fr1.setText("ؐ");fr1.setTag("ؐ");
			fr2.setText("ؤ");fr2.setTag("ؤ");
			fr3.setText("ؑ");fr3.setTag("ؑ");
			fr4.setText("ڑ");fr4.setTag("ڑ");
			fr5.setText("ٹ");fr5.setTag("ٹ");
			fr6.setText("ۓ");fr6.setTag("ۓ");
			fr7.setText("ئ");fr7.setTag("ئ");
			fr8.setText("ٰ");fr8.setTag("ٰ");
			fr9.setText("ۃ");fr9.setTag("ۃ");
			fr10.setText("ُ");fr10.setTag("ُ");
			 //Second Row
			 
			 srf1.setText("\u0627\u0653");srf1.setTag("\u0627\u0653");
			 srf2.setText("ص");srf2.setTag("ص");
			 srf3.setText("ش");srf3.setTag("ش");
			 srf5.setText("غ");srf5.setTag("غ");
			 srf6.setText("ح");srf6.setTag("ح");
			 srf7.setText("ض");srf7.setTag("ض");
			 srf8.setText("خ");srf8.setTag("خ");
			 srf9.setText("ؒ ");srf9.setTag("ؒ ");

			 //Third Row
				
				trf1.setText("ذ");trf1.setTag("ذ");
			    trf2.setText("ژ");trf2.setTag("ژ");
			    trf3.setText("ث");trf3.setTag("ث");
				trf4.setText("ظ");trf4.setTag("ظ");
				trf5.setText("ؓ");trf5.setTag("ؓ");
			    trf6.setText("ں");trf6.setTag("ں");
			    trf7.setText("\u0688");trf7.setTag("\u0688");
	 }
	 /**
	  * Lower-case English page. It resets options_val to ENGLISH123 and shift_val to ENG_CAP, so
	  * shift next loads engPortrait3 and 123 next loads EngPortrait2.
	  */
	 public void EngPortrait1(){
		 options_val = OptionsButton.ENGLISH123;
		 shift_val = ShiftButton.ENG_CAP;
		 
		 fr1.setText("q");fr1.setTag("q");
		 fr2.setText("w");fr2.setTag("w");
		 fr3.setText("e");fr3.setTag("e");
		 fr4.setText("r");fr4.setTag("r");
		 fr5.setText("t");fr5.setTag("t");
		 fr6.setText("y");fr6.setTag("y");
		 fr7.setText("u");fr7.setTag("u");
		 fr8.setText("i");fr8.setTag("i");
		 fr9.setText("o");fr9.setTag("o");
		 fr10.setText("p");fr10.setTag("p");
		//Second Row
		 
		 srf1.setText("a");srf1.setTag("a");
		 srf2.setText("s");srf2.setTag("s");
		 srf3.setText("d");srf3.setTag("d");
		 srf4.setText("f");srf4.setTag("f");
		 srf5.setText("g");srf5.setTag("g");
		 srf6.setText("h");srf6.setTag("h");
		 srf7.setText("j");srf7.setTag("j");
		 srf8.setText("k");srf8.setTag("k");
		 srf9.setText("l");srf9.setTag("l");

		 //Third Row
			
			trf1.setText("z");trf1.setTag("z");
		    trf2.setText("x");trf2.setTag("x");
		    trf3.setText("c");trf3.setTag("c");
			trf4.setText("v");trf4.setTag("v");
			trf5.setText("b");trf5.setTag("b");
		    trf6.setText("n");trf6.setTag("n");
		    trf7.setText("m");trf7.setTag("m");
		 
	 }
	 /**
	  * Digits and symbols page. Sets options_val to ENGLISH so that the next 123 press returns to
	  * EngPortrait1.
	  */
	 public void EngPortrait2(){
		 options_val = OptionsButton.ENGLISH;
		 fr1.setText("1");fr1.setTag("1");
		 fr2.setText("2");fr2.setTag("2");
		 fr3.setText("3");fr3.setTag("3");
		 fr4.setText("4");fr4.setTag("4");
		 fr5.setText("5");fr5.setTag("5");
		 fr6.setText("6");fr6.setTag("6");
		 fr7.setText("7");fr7.setTag("7");
		 fr8.setText("8");fr8.setTag("8");
		 fr9.setText("9");fr9.setTag("9");
		 fr10.setText("0");fr10.setTag("0");
		 //Second Row
		 
		 srf1.setText("!");srf1.setTag("!");
		 srf2.setText("@");srf2.setTag("@");
		 srf3.setText("#");srf3.setTag("#");
		 srf4.setText("٪");srf4.setTag("٪");
		 srf5.setText("(");srf5.setTag("(");
		 srf6.setText(")");srf6.setTag(")");
		 srf7.setText("?");srf7.setTag("?");
		 srf8.setText(":");srf8.setTag(":");
		 srf9.setText(";");srf9.setTag(";");

		 //Third Row
			
			trf1.setText("&");trf1.setTag("&");
		    trf2.setText("*");trf2.setTag("*");
		    trf3.setText("/");trf3.setTag("/");
			trf4.setText("+");trf4.setTag("+");
			trf5.setText("-");trf5.setTag("-");
		    trf6.setText("_");trf6.setTag("_");
		    trf7.setText("=");trf7.setTag("=");
	 }
	 
	 /**
	  * Upper-case English page. Sets shift_val to ENG_SMALL so that the next shift press returns
	  * to EngPortrait1.
	  */
	 public void engPortrait3(){
		 shift_val = ShiftButton.ENG_SMALL;

	
		 fr1.setText("Q");fr1.setTag("Q");
		 fr2.setText("W");fr2.setTag("W");
		 fr3.setText("E");fr3.setTag("E");
		 fr4.setText("R");fr4.setTag("R");
		 fr5.setText("T");fr5.setTag("T");
		 fr6.setText("Y");fr6.setTag("Y");
		 fr7.setText("U");fr7.setTag("U");
		 fr8.setText("I");fr8.setTag("I");
		 fr9.setText("O");fr9.setTag("O");
		 fr10.setText("P");fr10.setTag("P");
		//Second Row
		 
		 srf1.setText("A");srf1.setTag("A");
		 srf2.setText("S");srf2.setTag("S");
		 srf3.setText("D");srf3.setTag("D");
		 srf4.setText("F");srf4.setTag("F");
		 srf5.setText("G");srf5.setTag("G");
		 srf6.setText("H");srf6.setTag("H");
		 srf7.setText("J");srf7.setTag("J");
		 srf8.setText("K");srf8.setTag("K");
		 srf9.setText("L");srf9.setTag("L");

		 //Third Row
			
			trf1.setText("Z");trf1.setTag("Z");
		    trf2.setText("X");trf2.setTag("X");
		    trf3.setText("C");trf3.setTag("C");
			trf4.setText("V");trf4.setTag("V");
			trf5.setText("B");trf5.setTag("B");
		    trf6.setText("N");trf6.setTag("N");
		    trf7.setText("M");trf7.setTag("M");
	 }

	 
	 /**
	  * Creates a Button, adds it to child, and sizes and places it from design units. A
	  * background_ID or button_id of 0 leaves that property at its default.
	  */
	 public Button createButton(int x_Offset,int y_Offset,int width,int height,int  background_ID,int button_id){
			
			Button myButton = new Button(getBaseContext());
			if(button_id!=0){
			
			myButton.setId(button_id);
			}
		
			if(background_ID!=0){
				myButton.setBackgroundResource(background_ID);
			}
			// The button is added before its layout params are read. addView gives it
			// RelativeLayout params, while a view never added returns null from getLayoutParams,
			// and the width assignment would then fail.
			child.addView(myButton);
			
			 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)myButton.getLayoutParams();
			 params.width=GetDesignWidth(width);
			 params.height = GetDesignHeight(height);
			
			 // Placement uses only the left and top margins, so every key is positioned from
			 // child's top-left corner.
			 params.setMargins(GetX(x_Offset),GetY(y_Offset), 0, 0);
			
			
			 myButton.setLayoutParams(params);
			 myButton.setTextSize(20);
				
					
				myButton.setTypeface(tf);
				// This second call replaces the first one, giving the bold style of the same font.
				myButton.setTypeface(tf, Typeface.BOLD);
				myButton.setGravity(Gravity.CENTER);
				myButton.setPadding(0, 0, 0, 0);
				// Removes any text transformation, such as an all-caps one a theme may apply to
				// buttons, so lower-case labels like "q" show as set.
				myButton.setTransformationMethod(null);
				myButton.setTextColor(Color.BLACK);
			
			 
			 return myButton;	
		}
	 
	 public int GetDesignWidth(float DesignWidth)
	    {
		 
		 	// Example: with a width of 1080 the ratio is 1080/480 = 2.25, so 39 design units
		 	// become 87.75, truncated to 87 px.
		 	return (int) (ScreenWidth/AutoLayout.CANVAS_WIDTH*DesignWidth);

	    }
	    public int GetDesignHeight(float Designheight)
	    {
	        // ScreenHeight is truncated to int first. With 1848 px, 54 units become 1848/800 × 54
	        // = 124.74, truncated to 124 px.
	        return (int)(((int)ScreenHeight)/AutoLayout.CANVAS_HEIGHT*Designheight);
	    }

	    /* This code is used to find the status bar height in Android */
	    public int getStatusBarHeight() {
	        int result = 0;
	        // Looks up the platform's status_bar_height dimension by name. If it is not found, 0
	        // is returned and Designing keeps the full display height.
	        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
	        if (resourceId > 0) {
	            result = getResources().getDimensionPixelSize(resourceId);
	        }
	        return result;
	    }

	    public int GetX(float x_offset)
	    {
	        // The ×100 and ÷100 cancel out, leaving offset/480 × ScreenWidth up to float rounding.
	        // Example: offset 51 on a 1080 px width gives 114.75, truncated to 114 px.
	        return (int)((x_offset*100/AutoLayout.CANVAS_WIDTH*ScreenWidth)/100);
	    }

	    public int GetY(float y_offset)
	    {
	        // Example: offset 512 with a height of 1848 gives 512/800 × 1848 = 1182.72, truncated
	        // to 1182 px.
	        return (int)((y_offset*100/AutoLayout.CANVAS_HEIGHT*ScreenHeight)/100);
	    }

		
		/**
		 * Handles only the three mode keys, by id: 1 is shift, 2 is the 123 key, 12 is the
		 * language key; any other id falls through.
		 */
		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case 1:
			
			
			// Loads the page named by shift_val. Each letter page method sets shift_val to the
			// page the following press should load, so presses alternate between plain and shifted
			// letters of the current language.
			shiftpress =true;
				//shift
				 switch (shift_val) {
				
				case URDU_SMALL:urduPortrait1();
				break;
				
				case URDU_CAP:urduPortrait3();
				break;
				
				case ENG_SMALL:EngPortrait1();
				break;
				
				case ENG_CAP:engPortrait3();
				break;
				default:
					break;
				}
				
				break;
			
			case 2:
				//123
			
				
				 switch (options_val) {
				
					
				// Loads the page named by options_val and sets the urdu123 key's background image
				// for the new state. Each page method resets options_val, so presses alternate
				// between the letter page and the numbers page.
				case URDU:urduPortrait1();
				 urdu123.setBackgroundResource(R.drawable.urdu123);
				 
				break;
				
				case URDU123:urduPortrait2();
				 urdu123.setBackgroundResource(R.drawable.urdu_alif);
				break;
				
				case ENGLISH:EngPortrait1();
				 urdu123.setBackgroundResource(R.drawable.eng123);
				break;
				
				case ENGLISH123:EngPortrait2();
				 urdu123.setBackgroundResource(R.drawable.eng);
				break;
				default:
					break;
				}
				
				break;
				
			case 12:
				
				 // Switches between the English and Urdu main pages and sets both the eng and
				 // urdu123 images. It also resets options_val so the next 123 press opens the
				 // numbers page of the new language, and it flips isenglish.
				 engpress =true;
				//eng
				
				if(isenglish){
					EngPortrait1();

					eng.setBackgroundResource(R.drawable.urdu_alif);
					 urdu123.setBackgroundResource(R.drawable.eng123);
					 
					 options_val = OptionsButton.ENGLISH123;
					 isenglish=false;
				}else{
					
					 urduPortrait1();
					 
						eng.setBackgroundResource(R.drawable.eng);
						 urdu123.setBackgroundResource(R.drawable.urdu123);
						 options_val = OptionsButton.URDU123;
						 isenglish=true;
				}

				break;
			default:
				break;
			}
			
		}
	}
