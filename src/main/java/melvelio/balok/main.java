/*
 * Hosts a single Android screen that picks a steel or timber beam section. It takes a load, a
 * span, a load scheme, a material and a check type, computes the required W (cm3) and Y (cm4)
 * values, and chooses the first fitting row of a profile table read from the assets. onCreate
 * creates the process-wide BA context once, then polls until the layout has a size before building
 * the per-instance context, running the globals and raising activity_create and activity_resume.
 * The static _name methods are the handlers that the runtime looks up by lowercase event name;
 * they reach the views through mostCurrent. They share the static counters _rashshema, _profil and
 * _nseheniya and three parallel lists that _sortamentopen fills and _sortamentclear empties for
 * each calculation.
 */
package melvelio.balok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and raise events such as
 * activity_create or button1_click into the matching static handlers below.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume, cleared in onPause, and
	 * used by the static handlers to reach the views, so those handlers assume a resumed instance.
	 */
	static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width; onCreate resets it so that each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it gates creation of
	 * processBA and is passed to the create event as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so it runs once per process, even when the activity is created
     * again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built with the application context on the first onCreate so it is not
	 * tied to one instance; every event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context; it stays null until afterFirstLayout runs, which onResume relies on to
	 * avoid raising resume too early.
	 */
	BA activityBA;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it without this field keeping it alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // First creation in this process: set up the shared context, load the handler table for
        // this class, and register the display density for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "melvelio.balok", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Unlinks the previous instance's activity context; afterFirstLayout installs the new one.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout size is not known right after setContentView, so the rest of creation is
		// deferred to WaitForLayout, which is polled every 5 ms on the runtime handler.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls the layout until it has been measured, then fixes its size and hands control to
	 * afterFirstLayout on the current instance.
	 */
	private static class WaitForLayout implements Runnable{
		public void run() {
			// A later run after the layout has already been handled does nothing.
			if (afterFirstLayout)
				return;
            // A width of 0 means the layout has not been measured yet, so the runnable re-posts
            // itself and checks again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured size into the layout params so the layout keeps that exact size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: activityBA and the _activity wrapper must exist before the globals run and
	 * before activity_create, because _activity_create loads the layout through them and _globals
	 * creates the view wrappers it fills.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "melvelio.balok", "main");
		processBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		initializeProcessGlobals();
        initializeGlobals();
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on isFirst is false, so later onCreate calls reuse processBA. If another
		// instance became current while create was running, this one skips its resume.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // activity_resume is raised directly here because onResume ran before activityBA existed
        // and so posted nothing.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Lowercasing with BA.cul makes the raised name match the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Null means not yet checked; each flag is looked up once per instance and then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * If an activity_keypress handler exists, it receives the key code; a true or null result
	 * consumes the key, while false falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override 
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the instance only weakly; run drops the event if that instance was paused in between
     * or another instance has become current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event into _globals, which creates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Runs _process_globals at most once per process, wrapping any checked exception in a
	 * RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public Common __c = null;
/**
 * Static, so the values survive activity recreation; _activity_create sets all three back to 1 on
 * every create.
 */
public static long _rashshema = 0L;
public static long _profil = 0L;
public static long _nseheniya = 0L;
/**
 * Parallel lists: entry i of each describes the same table row. They are filled by _sortamentopen
 * and emptied again by _sortamentclear at the end of each calculation.
 */
public static List _sortamentname = null;
public static List _sortamentw = null;
public static List _sortamenty = null;
/**
 * Null until afterFirstLayout; onPause checks this to tell whether creation has finished.
 */
ActivityWrapper _activity;
/**
 * Per-instance view wrappers; _globals replaces them for each new instance before the layout is
 * loaded into them.
 */
public ButtonWrapper _button1 = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public SpinnerWrapper _material = null;
public SpinnerWrapper _tiprasheta = null;
public ListViewWrapper _sehenie = null;
public LabelWrapper _label2 = null;
public SpinnerWrapper _progib = null;
public ButtonWrapper _button2 = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel0 = null;
public PanelWrapper _panel1 = null;
public ImageViewWrapper _imageview3 = null;
/**
 * Resets the scheme, profile and section type to 1, loads the layout, sets default load and span,
 * fills both spinners and then builds the section list. _criatelist must run last, because it
 * reads the material spinner's selected index.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
_rashshema = BA.numberCast(long.class, 1);
_profil = BA.numberCast(long.class, 1);
_nseheniya = BA.numberCast(long.class, 1);
mostCurrent._activity.LoadLayout("melvelio",mostCurrent.activityBA);
// Default inputs: a load of 10 and a span of 12.
mostCurrent._edittext1.setText((Object)(10));
mostCurrent._edittext2.setText((Object)(12));
// Center the panels and the scheme picture horizontally
mostCurrent._panel0.setTop((int) (0));
mostCurrent._panel0.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panel0.getWidth())/(double)2));
mostCurrent._panel1.setTop((int) (0));
mostCurrent._panel1.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panel1.getWidth())/(double)2));
mostCurrent._imageview3.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imageview3.getWidth())/(double)2));
// Item order is significant: indexes 0 to 6 are steels and 7 to 9 are timber, and both _criatelist
// and _button1_click test the index against 7.
mostCurrent._material.Add("Сталь С235 (R=230МПа)");
mostCurrent._material.Add("Сталь С245 (R=240МПа)");
mostCurrent._material.Add("Сталь С255 (R=250МПа)");
mostCurrent._material.Add("Сталь С275 (R=270МПа)");
mostCurrent._material.Add("Сталь С285 (R=280МПа)");
mostCurrent._material.Add("Сталь С345 (R=340МПа)");
mostCurrent._material.Add("Сталь С375 (R=370МПа)");
mostCurrent._material.Add("Сосна 1 сорта (R=14МПа)");
mostCurrent._material.Add("Сосна 2 сорта (R=13МПа)");
mostCurrent._material.Add("Сосна 3 сорта (R=8.5МПа)");
// Index 0 is strength only, 1 is deflection only and 2 is both; _button1_click and
// _tiprasheta_itemclick compare against these indexes.
mostCurrent._tiprasheta.Add("Расчет по прочности");
mostCurrent._tiprasheta.Add("Расчет по прогибу");
mostCurrent._tiprasheta.Add("Расчет по прочности и прогибу");
_criatelist();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Validates the inputs, computes M for the scheme, derives R, L and k, computes the required W and
 * Y, loads the table rows for the current profile and section type, picks a row, writes the report
 * into label1, shows panel1 and clears the lists.
 */
public static String  _button1_click() throws Exception{
double _m = 0;
double _r = 0;
double _l = 0;
double _k = 0;
double _wtrebovannoe = 0;
double _ytrebovannoe = 0;
int _indexw = 0;
int _indexy = 0;
double _upr = 0;
_m = (double) (0);
// If either the load or the span is not numeric, a toast is shown and nothing is calculated;
// panel1 stays hidden.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext1.getText())==anywheresoftware.b4a.keywords.Common.False || anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext2.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Введите нагрузку и пролет",anywheresoftware.b4a.keywords.Common.False);
return "";};
// Bending moment for the selected load scheme
switch (BA.switchObjectToInt(_rashshema,(long) (1),(long) (2),(long) (3),(long) (4))) {
case 0: {
// With load 10 and span 12, M = 10*12/4 = 30.
_m = (double)(Double.parseDouble(mostCurrent._edittext1.getText())*Double.parseDouble(mostCurrent._edittext2.getText())/(double)4);
 break; }
case 1: {
// Load 10, span 12: M = 10*12*12/8 = 180.
_m = (double)(Double.parseDouble(mostCurrent._edittext1.getText())*Double.parseDouble(mostCurrent._edittext2.getText())*Double.parseDouble(mostCurrent._edittext2.getText())/(double)8);
 break; }
case 2: {
// Load 10, span 12: M = 10*12 = 120.
_m = (double)(Double.parseDouble(mostCurrent._edittext1.getText())*Double.parseDouble(mostCurrent._edittext2.getText()));
 break; }
case 3: {
// Load 10, span 12: M = 10*12*12/2 = 720.
_m = (double)(Double.parseDouble(mostCurrent._edittext1.getText())*Double.parseDouble(mostCurrent._edittext2.getText())*Double.parseDouble(mostCurrent._edittext2.getText())/(double)2);
 break; }
}
;
// Design resistance and deflection limit are parsed from the spinner texts
_r = (double)(Double.parseDouble(mostCurrent._material.getSelectedItem().substring((int) (mostCurrent._material.getSelectedItem().indexOf("=")+1),(int) (mostCurrent._material.getSelectedItem().indexOf("МПа")))));
// L is the number between "L/" and "]", so "[L/120]" gives 120.
_l = (double)(Double.parseDouble(mostCurrent._progib.getSelectedItem().substring((int) (mostCurrent._progib.getSelectedItem().indexOf("L/")+2),(int) (mostCurrent._progib.getSelectedItem().indexOf("]")))));
// Steel (indexes 0 to 6) uses k = 210; timber uses k = 10.
if (mostCurrent._material.getSelectedIndex()<7) { 
_k = (double)(210);
 }else {
_k = (double)(10);
 };
_wtrebovannoe = 0;
_ytrebovannoe = 0;
// Example: M = 30 and R = 230 give 30*1000/(230*0.9) = 30000/207 ≈ 144.93.
_wtrebovannoe = (double)(_m*1000/(double)(_r*0.9));
// Example: L = 120, M = 30, span 12 and k = 210 give 120*10*30*12/210 = 432000/210 ≈ 2057.14.
_ytrebovannoe = (double)(_l*10*_m*Double.parseDouble(mostCurrent._edittext2.getText())/(double)_k);
// Must run after _profil and _nseheniya are final, since it loads the rows for exactly that pair.
_sortamentopen();
_upr = 0;
if (mostCurrent._tiprasheta.getSelectedIndex()==0 || mostCurrent._tiprasheta.getSelectedIndex()==2) { 
_indexw = 0;
// -1 means no row has qualified yet.
_indexw = (int) (-1);
// Paired sections (types 3 and 4) double the table values
if (_nseheniya>2) { 
_upr = (double)(2);}
else {
_upr = (double)(1);};
{
final double limit12 = _sortamentname.getSize()-1;
for (int _i = 0 ; _i <= limit12; _i++) {
// The value must strictly exceed the requirement. The loop runs to the end but keeps only the
// first match, so the result is the earliest qualifying row in file order.
if (BA.ObjectToNumber(_sortamentw.Get(_i))*_upr>_wtrebovannoe && _indexw==-1) { 
_indexw = _i;
 };
 }
};
 }else {
// When the strength check is not requested, 0 stays neutral in the combining step below.
_indexw = (int) (0);
 };
if (mostCurrent._tiprasheta.getSelectedIndex()==1 || mostCurrent._tiprasheta.getSelectedIndex()==2) { 
_indexy = 0;
_indexy = (int) (-1);
if (_nseheniya>2) { 
_upr = (double)(2);}
else {
_upr = (double)(1);};
{
final double limit25 = _sortamentname.getSize()-1;
for (int _i = 0 ; _i <= limit25; _i++) {
if (BA.ObjectToNumber(_sortamenty.Get(_i))*_upr>_ytrebovannoe && _indexy==-1) { 
_indexy = _i;
 };
 }
};
 }else {
_indexy = (int) (0);
 };
// Either check failing marks both as failed, which leads to the shortage message.
if (_indexw==- 1) { 
_indexy = (int) (-1);};
if (_indexy==- 1) { 
_indexw = (int) (-1);};
// Otherwise the later of the two rows is taken; for example, indexw 3 and indexy 5 give row 5.
if (_indexw<_indexy) { 
_indexw = _indexy;};
mostCurrent._label1.setText((Object)("Результаты расчета:"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF));
if (_indexw==- 1) { 
mostCurrent._label1.setText((Object)(mostCurrent._label1.getText()+"СОРТАМЕНТА СЕЧЕНИЙ НЕ ДОСТАТОЧНО"));
 }else {
// NumberFormat with at least 1 integer digit and at most 2 decimals turns 144.9275 into 144.93.
String _rasch = "М="+anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (1),(int) (2))+"кН*м"+anywheresoftware.b4a.keywords.Common.CRLF;
if (mostCurrent._tiprasheta.getSelectedIndex()==0 || mostCurrent._tiprasheta.getSelectedIndex()==2) { 
_rasch = _rasch+"Wтр = "+anywheresoftware.b4a.keywords.Common.NumberFormat(_wtrebovannoe,(int) (1),(int) (2))+"см3"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if (mostCurrent._tiprasheta.getSelectedIndex()==1 || mostCurrent._tiprasheta.getSelectedIndex()==2) { 
_rasch = _rasch+"Yтр = "+anywheresoftware.b4a.keywords.Common.NumberFormat(_ytrebovannoe,(int) (1),(int) (2))+"см4"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
// The chosen row name is followed by label2's text, which _sehenie_itemclick set to the profile
// description.
_rasch = _rasch+anywheresoftware.b4a.keywords.Common.CRLF+"Принимаем:"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_sortamentname.Get(_indexw))+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._label2.getText()+", с расчетными характеристиками:"+anywheresoftware.b4a.keywords.Common.CRLF;
if (mostCurrent._tiprasheta.getSelectedIndex()==0 || mostCurrent._tiprasheta.getSelectedIndex()==2) { 
// The reported W and Y are the table values multiplied by _upr, so paired types 3 and 4 show twice
// the table figure.
_rasch = _rasch+"W = "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_sortamentw.Get(_indexw))*_upr,(int) (1),(int) (2))+"см3"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if (mostCurrent._tiprasheta.getSelectedIndex()==1 || mostCurrent._tiprasheta.getSelectedIndex()==2) { 
_rasch = _rasch+"Y = "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_sortamenty.Get(_indexw))*_upr,(int) (1),(int) (2))+"см4"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
mostCurrent._label1.setText((Object)(mostCurrent._label1.getText()+_rasch));
 };
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The lists are emptied so that the next calculation reloads them for whatever profile and type
// are selected then.
_sortamentclear();
return "";
}
public static String  _button2_click() throws Exception{
// Hides the result panel opened by _button1_click.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the section list and the deflection-limit spinner for the selected material: 15 steel
 * profiles, each with its own "n-1.jpg" image, or 19 timber entries that share "16-1.jpg". It then
 * selects the first entry through _sehenie_itemclick.
 */
public static String  _criatelist() throws Exception{
String _firstitem = "";
// Clearing first keeps entries from piling up when the material changes.
mostCurrent._sehenie.Clear();
mostCurrent._progib.Clear();
// The first 7 materials are steels, the rest are timber
if (mostCurrent._material.getSelectedIndex()<7) { 
mostCurrent._sehenie.AddTwoLinesAndBitmap("Уголок т.1","Равнополочный ГОСТ 8509-93",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Уголок т.2","Не равнополочный ГОСТ 8510-86*",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Швеллер т.1","С параллельными полками ГОСТ 8240-97",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Швеллер т.2","С уклоном полок ГОСТ 8240-97",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Двутавр т.1","Колонный ГОСТ 26020-83",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Двутавр т.2","С уклоном полок ГОСТ 8239-89",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Двутавр т.3","Балочный ГОСТ 26020-83 ",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"7-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Двутавр т.4","Широкополочный ГОСТ 26020-83",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"8-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Гнутый швеллер","Из сталей С239-С245, ГОСТ 8278-83 ",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"9-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Трубы т.1","Электросварные прямошовные ГОСТ 10704-91",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Трубы т.2","Стальные квадратные ГОСТ 8639-82",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"11-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Трубы т.3","Стальные прямоугольные ГОСТ 8645-68",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"12-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Нормальные двутавры","СТО-АСЧМ 20-93",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Широкополочные двутавры","СТО-АСЧМ 20-93",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"14-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Колонные двутавры","СТО-АСЧМ 20-93",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"15-1.jpg").getObject()));
// Must equal the first case label in _sehenie_itemclick so that the default selection maps to
// profile 1.
_firstitem = "Уголок т.1";
// Every entry must end with "[L/n]", because _button1_click parses n from between "L/" and "]".
mostCurrent._progib.Add("Балки при пролете l=1м [L/120]");
mostCurrent._progib.Add("Балки при пролете l=3м [L/150]");
mostCurrent._progib.Add("Балки при пролете l=6м [L/200]");
mostCurrent._progib.Add("Балки при пролете l=12(24)м [L/250]");
mostCurrent._progib.Add("Балки при пролете l=24(36)м [L/300]");
mostCurrent._progib.Add("Элементы лестниц [L/120]");
mostCurrent._progib.Add("Перемычки [L/200]");
 }else {
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус","Подобрать размеры сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 16мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 19мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 22мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 25мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 32мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 40мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 44мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 50мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 60мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 75мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 100мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 125мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 150мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 175мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 200мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 225мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 250мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._sehenie.AddTwoLinesAndBitmap("Брус шириной 275мм","Подобрать высоту сечения",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"16-1.jpg").getObject()));
mostCurrent._progib.Add("Балки междуэтажных перекрытий [L/250]");
mostCurrent._progib.Add("Балки чердачных перекрытий [L/200]");
mostCurrent._progib.Add("Прогоны, стропильные ноги [L/200]");
mostCurrent._progib.Add("Консольные балки покрытия [L/150]");
mostCurrent._progib.Add("Обрешетки, настилы покрытия [L/150]");
mostCurrent._progib.Add("Несущие элементы ендов [L/400]");
// "Брус" matches no case label in _sehenie_itemclick, so its default branch gives profile 0 + 16 =
// 16.
_firstitem = "Брус";
 };
_sehenie_itemclick((int) (0),_firstitem);
return "";
}
/**
 * Runs for every new instance and gives it new wrapper objects before activity_create loads the
 * layout.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._material = new SpinnerWrapper();
mostCurrent._tiprasheta = new SpinnerWrapper();
mostCurrent._sehenie = new ListViewWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._progib = new SpinnerWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
// Cycle through the four load schemes
_rashshema = (long) (_rashshema+1);
if (_rashshema>4) { 
_rashshema = (long) (1);};
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_rashshema)+".jpg").getObject()));
return "";
}
public static String  _imageview2_click() throws Exception{
long _profil1 = 0L;
// Cycle through the four section types; timber profiles have only one
_nseheniya = (long) (_nseheniya+1);
if (_nseheniya>4) { 
_nseheniya = (long) (1);};
// Profiles from 16 up force type 1, and the image number is capped at 16, so every timber entry
// shows "16-1.jpg".
if (_profil>15) { 
_nseheniya = (long) (1);};
_profil1 = 0L;
_profil1 = _profil;
if (_profil1>16) { 
_profil1 = (long) (16);};
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_profil1)+"-"+BA.NumberToString(_nseheniya)+".jpg").getObject()));
return "";
}
public static String  _label2_click() throws Exception{
// Opens the section list over panel0's full size; _sehenie_itemclick hides it again.
mostCurrent._sehenie.setTop((int) (0));
mostCurrent._sehenie.setLeft((int) (0));
mostCurrent._sehenie.setHeight(mostCurrent._panel0.getHeight());
mostCurrent._sehenie.setWidth(mostCurrent._panel0.getWidth());
mostCurrent._sehenie.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _material_itemclick(int _position,Object _value) throws Exception{
// A material change rebuilds both lists and resets the section to the first entry.
_criatelist();
return "";
}
/**
 * Runs once per process. The lists are created but not initialized; _sortamentopen and
 * _sortamentclear initialize them before use.
 */
public static String  _process_globals() throws Exception{
// Load scheme, profile, section type
_rashshema = 0L;
_profil = 0L;
_nseheniya = 0L;
// Tabulated profile characteristics
_sortamentname = new List();
_sortamentw = new List();
_sortamenty = new List();
return "";
}
/**
 * Hides the list, resets the section type to 1, maps the chosen name to a profile number with its
 * description in label2, and shows the matching image.
 */
public static String  _sehenie_itemclick(int _position,Object _value) throws Exception{
long _profil1 = 0L;
mostCurrent._sehenie.setVisible(anywheresoftware.b4a.keywords.Common.False);
_nseheniya = (long) (1);
// Returns the position of the label that equals the value, or falls to the default branch when
// none does, as with every timber entry.
switch (BA.switchObjectToInt(_value,"Уголок т.1","Уголок т.2","Швеллер т.1","Швеллер т.2","Двутавр т.1","Двутавр т.2","Двутавр т.3","Двутавр т.4","Гнутый швеллер","Трубы т.1","Трубы т.2","Трубы т.3","Нормальные двутавры","Широкополочные двутавры","Колонные двутавры")) {
case 0: {
mostCurrent._label2.setText((Object)("Уголок равнополочный ГОСТ 8509-93"));
_profil = (long) (1);
 break; }
case 1: {
mostCurrent._label2.setText((Object)("Уголок не равнополочный ГОСТ 8510-86*"));
_profil = (long) (2);
 break; }
case 2: {
mostCurrent._label2.setText((Object)("Швеллер с параллельными гранями полок ГОСТ 8240-97"));
_profil = (long) (3);
 break; }
case 3: {
mostCurrent._label2.setText((Object)("Швеллер с уклоном полок ГОСТ 8240-97"));
_profil = (long) (4);
 break; }
case 4: {
mostCurrent._label2.setText((Object)("Двутавр колонный ГОСТ 26020-83"));
_profil = (long) (5);
 break; }
case 5: {
mostCurrent._label2.setText((Object)("Двутавр с уклоном полок ГОСТ 8239-89"));
_profil = (long) (6);
 break; }
case 6: {
mostCurrent._label2.setText((Object)("Двутавр балочный ГОСТ 26020-83 "));
_profil = (long) (7);
 break; }
case 7: {
mostCurrent._label2.setText((Object)("Двутавр широкополочный ГОСТ 26020-83"));
_profil = (long) (8);
 break; }
case 8: {
mostCurrent._label2.setText((Object)("Гнутый швеллер из сталей С239-С245, ГОСТ 8278-83 "));
_profil = (long) (9);
 break; }
case 9: {
mostCurrent._label2.setText((Object)("Трубы электросварные прямошовные ГОСТ 10704-91"));
_profil = (long) (10);
 break; }
case 10: {
mostCurrent._label2.setText((Object)("Трубы стальные квадратные ГОСТ 8639-82"));
_profil = (long) (11);
 break; }
case 11: {
mostCurrent._label2.setText((Object)("Трубы стальные прямоугольные ГОСТ 8645-68"));
_profil = (long) (12);
 break; }
case 12: {
mostCurrent._label2.setText((Object)("Нормальные двутавры СТО-АСЧМ 20-93"));
_profil = (long) (13);
 break; }
case 13: {
mostCurrent._label2.setText((Object)("Широкополочные двутавры СТО-АСЧМ 20-93"));
_profil = (long) (14);
 break; }
case 14: {
mostCurrent._label2.setText((Object)("Колонные двутавры СТО-АСЧМ 20-93"));
_profil = (long) (15);
 break; }
default: {
// Timber sections are numbered from 16 by list position
mostCurrent._label2.setText((Object)("Деревянный "+BA.ObjectToString(_value)));
// Example: "Брус шириной 16мм" at position 1 gives profile 17; its image number is still capped to
// 16.
_profil = (long) (_position+16);
 break; }
}
;
_profil1 = _profil;
if (_profil1>16) { 
_profil1 = (long) (16);};
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_profil1)+"-"+BA.NumberToString(_nseheniya)+".jpg").getObject()));
return "";
}
/**
 * Initializes any list that is not yet initialized, then empties all three.
 */
public static String  _sortamentclear() throws Exception{
if (_sortamentname.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sortamentname.Initialize();};
if (_sortamentw.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sortamentw.Initialize();};
if (_sortamenty.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sortamenty.Initialize();};
_sortamentname.Clear();
_sortamentw.Clear();
_sortamenty.Clear();
return "";
}
/**
 * Fills the three lists with the table rows for _profil and _nseheniya from Profil.txt. Commas
 * become dots so the values parse as decimals later.
 */
public static String  _sortamentopen() throws Exception{
String _t1 = "";
String _t2 = "";
String _t = "";
int _p1 = 0;
if (_sortamentname.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sortamentname.Initialize();};
if (_sortamentw.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sortamentw.Initialize();};
if (_sortamenty.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sortamenty.Initialize();};
_sortamentname.Clear();
_sortamentw.Clear();
_sortamenty.Clear();
// Read the profile table into one string, replacing tabs and line breaks with @
_t = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Profil.txt").replace(String.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (9))),"@").replace(String.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+String.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"@").replace(",",".");
// The table of the profile lies between the markers #profil# and #profil+1#
_t1 = "#"+BA.NumberToString(_profil)+"#";
_t2 = "#"+BA.NumberToString(_profil+1)+"#";
_p1 = _t.indexOf(_t1);
// The +1 skips the separator right after the marker, so the block starts at the first row name.
_t = _t.substring((int) (_p1+_t1.length()+1));
_t = _t.substring((int) (0),_t.indexOf(_t2));
// Each row: name, then two W values and two Y values for the two orientations
while (_t.length()>0) {
_t1 = _t.substring((int) (0),_t.indexOf("@"));
_t = _t.substring((int) (_t.indexOf("@")+1));
_sortamentname.Add((Object)(_t1));
_t1 = _t.substring((int) (0),_t.indexOf("@"));
_t = _t.substring((int) (_t.indexOf("@")+1));
// Types 1 and 3 use the first W and Y columns, types 2 and 4 the second. Example: "A@1@2@3@4@"
// with type 2 stores name A, W 2 and Y 4.
if (_nseheniya==1L || _nseheniya==3L) { 
_sortamentw.Add((Object)(_t1));};
_t1 = _t.substring((int) (0),_t.indexOf("@"));
_t = _t.substring((int) (_t.indexOf("@")+1));
if (_nseheniya==2L || _nseheniya==4L) { 
_sortamentw.Add((Object)(_t1));};
_t1 = _t.substring((int) (0),_t.indexOf("@"));
_t = _t.substring((int) (_t.indexOf("@")+1));
if (_nseheniya==1L || _nseheniya==3L) { 
_sortamenty.Add((Object)(_t1));};
_t1 = _t.substring((int) (0),_t.indexOf("@"));
_t = _t.substring((int) (_t.indexOf("@")+1));
if (_nseheniya==2L || _nseheniya==4L) { 
_sortamenty.Add((Object)(_t1));};
}
return "";
}
/**
 * The deflection-limit spinner is enabled only for check types 1 and 2, the ones that use L.
 */
public static String  _tiprasheta_itemclick(int _position,Object _value) throws Exception{
if (_position>0) { 
mostCurrent._progib.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._progib.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
}
