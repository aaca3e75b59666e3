/*
 * Wraps an X5 SDK WebView as an E4A view component, building and configuring it once and exposing
 * navigation, settings, cookie, capture and video-mode operations that read the live view through
 * getView(). Browser callbacks (title, progress, page start/finish/error, downloads, JS
 * alert/confirm/prompt, clicks and flings) are turned into named events through EventDispatcher,
 * so the host program reacts by event name. Page script reaches the app through WebAppInterface,
 * whose calls are posted to two Handlers and dispatched from there as 接口事件 or 取网页源码完毕. Most
 * setters update both a WebSettings flag and a mirror field, and the matching getters return only
 * the mirror field. The JS dialog callbacks store the current URL and message in shared fields
 * that their button listeners read later.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * E4A component that owns one X5WebView; the interface methods below act on whatever view
 * getView() returns, cast to the SDK WebView.
 */
public class XCX5u5185u6838Impl extends ViewComponent implements XCX5u5185u6838 {
	
	private static final String TAG = "hostapp";
	

		public XCX5u5185u6838Impl(ComponentContainer $container) {
				super($container);
	}

    private boolean viewCreated;
    X5WebView x5WebView;
    private String qj;
    private String 地址;
    private String 信息;
    private String 内容;
    /**
     * Mirror fields for the settings properties: jiazai seeds them with its defaults, each setter
     * updates one alongside WebSettings, and each getter returns it without asking the WebView, so
     * changes made straight on WebSettings are not reflected here.
     */
    private int 显示方式1;
    private boolean 保存密码1;
    private boolean 保存表单1;
    private boolean 启用JS1;
    private boolean 启用缩放1;
    private boolean 启用缩放按钮1;
    private boolean 启用插件1;
    private boolean 启用DomStorage1;
    private boolean 启用地理定位1;
    private boolean 启用缓存1;
    private boolean 允许加载图片1;
    private boolean 允许弹出对话框1;
    /**
     * Dialog titles used by the alert, confirm and prompt builders; they are read each time a
     * dialog opens, so a new title only affects dialogs shown after it is set.
     */
    private String 提示框标题1;
    private String 询问框标题1;
    private String 输入框标题1;
    private String 初始化1;
    private String 初始化2;
    private String 首次加载 = "未确认";
    private String 首次加载2 = "未确认";
    private View view;
    private String backgroundImage = "";
	@Override
	protected View createView() {
        return jiazai();
	}
	/**
	 * Builds the WebView, applies the default settings, registers the JS bridges, the chrome
	 * client and the page client, and returns the view for the component to display.
	 */
	public View jiazai(){
		
        // A new view is created on every call, and the field is overwritten, so jiazai replaces
        // the previous view in this field.
        x5WebView = new X5WebView(mainActivity.getContext());
        
        //x5 WebView的长按事件处理
        x5WebView.setOnLongClickListener(new LongPressListenerWrapper(x5WebView, mainActivity.getContext()));

        // JavaScript has to be on before the bridges registered below can be reached from page
        // script.
        x5WebView.getSettings().setJavaScriptEnabled(true);
        //利用webviewClient保证页面跳转时WebView仍然打开
        x5WebView.setWebViewClient(new HelloWebViewClient());
        
       // Defaults for the mirror fields; they match the WebSettings calls that follow, except that
       // 显示方式1 starts at 2, which the 显示方式 setter treats as overview mode on.
       viewCreated = true;
       显示方式1=2;
        保存密码1=true;
        保存表单1=true;
        
        启用JS1=true;
        启用缩放1=true;
        启用缩放按钮1=true;
        启用插件1=true;
        启用DomStorage1=true;
        启用地理定位1=true;
        启用缓存1=true;
       允许加载图片1=true;
        允许弹出对话框1=true;
        提示框标题1="提示对话框";
        询问框标题1="询问对话框";
        输入框标题1="输入对话框";
        初始化1="请联系QQ12345678";
        初始化2="购买X5内核源码联系QQ:12345678";
        
        
        WebSettings webSetting = x5WebView.getSettings();
        // 允许使用File协议
        webSetting.setAllowFileAccess(true);

        // NARROW_COLUMNS re-flows text columns to fit the screen width instead of showing them at
        // full page width.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // 设置可以支持缩放
        // 扩大比例的缩放
        webSetting.setUseWideViewPort(true);
        webSetting.setPluginsEnabled(true);
        // 设置支持插件

        webSetting.setSavePassword(true);
          //设置保存密码
        webSetting.setSaveFormData(true);
        //设置保存表单
  
        webSetting.setSupportMultipleWindows(false);      
        // Overview mode starts on; the 显示方式 setter turns it off only for the value 1.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);  
        webSetting.setDatabaseEnabled(true);   
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
    	webSetting.setBlockNetworkImage(false);
        
        // The private "database" directory holds both the geolocation store and the web database;
        // 删除缓存 later removes a "database" and a "cache" folder under a given path.
        String dir = mainActivity.getContext().getDir("database", Context.MODE_PRIVATE).getPath();  
        webSetting.setGeolocationDatabasePath(dir);  
        // Long.MAX_VALUE puts no practical limit on the application cache size.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCacheDir = mainActivity.getContext().getDir("cache",Context.MODE_PRIVATE).getPath();  
        webSetting.setAppCachePath(appCacheDir);
        webSetting.setDatabasePath(dir);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        
        // GBK is used only for pages that do not declare their own encoding; 增加JS接口 sets it again.
        webSetting.setDefaultTextEncodingName("GBK");
        
        // The bridge is registered as "hostapp", which is the name 取网页源码's injected script calls
        // (window.hostapp.jsAndroid1).
        x5WebView.addJavascriptInterface(new WebAppInterface(), "hostapp");//增加JS接口
        x5WebView.setDownloadListener(new MyWebViewDownLoadListener());
        
        /*---------------------页面加载进度监听------------------------------*/
        x5WebView.setWebChromeClient(new WebChromeClient(){
    		// The chrome client forwards the page title to the 标题改变 event each time the engine
    		// reports a new title.
    		@Override
    	    public void onReceivedTitle(WebView view, String title) {
    			TbsLog.d(TAG, "title: " + title);
    	    	//通知程序标题改变
    	    	标题改变(title);
    	    }
    		
            // Progress values arrive as the page loads and are passed on unchanged to the 进度改变
            // event.
            @Override
            public void onProgressChanged(WebView view, int progress) {

				TbsLog.e(TAG,"jindu"+progress); //Log with TBS LOG
				//通知程序进度改变
		    	进度改变(progress);
            }
            
    	    // The alert handler always returns true, so the engine shows no dialog of its own and
    	    // waits until result.confirm() is called, either at once when dialogs are off or when
    	    // OK is pressed.
    	    @Override
    	    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
    	    	
    	        WebView x5WebView = (WebView) getView();
    	        
    	    	AlertDialog.Builder builder=new AlertDialog.Builder(mainActivity.getContext());
	    		
	    		// With dialogs disabled the alert is confirmed at once, so the page script
	    		// continues without any UI or event.
	    		if(允许弹出对话框1==false){
	    			result.confirm();
	    		}else{
    				builder.setTitle(提示框标题1);
    				builder.setMessage(message);
    		    	// The message and URL go into shared fields before the dialog is shown because
    		    	// the OK listener reads them later; a second dialog opened before the first is
    		    	// answered overwrites them.
    		    	信息=message;
					地址=x5WebView.getUrl();
    				builder.setPositiveButton(android.R.string.ok,
    				    new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							信息框被单击(地址,信息);
							result.confirm();							
						}
    				    });
    				// Non-cancelable, so the back key cannot close the dialog without confirm()
    				// being called, which would leave the page's alert call waiting.
    				builder.setCancelable(false);
    				
    				builder.show();
			
    			}

    	        return true;
    		}

    	    @Override 
    	       public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)  { 
    	    	 
    	    	AlertDialog.Builder builder=new AlertDialog.Builder(mainActivity.getContext());
    	    	
    	    	// With dialogs disabled confirm() resolves as cancel, so the script sees false.
    	    	if(允许弹出对话框1==false){
    		          result.cancel();
    	    	}else{
	    	        builder.setTitle(询问框标题1);  
	    	        builder.setMessage(message);  
	    	        WebView x5WebView = (WebView) getView();
    				地址=x5WebView.getUrl();
	    	    	信息=message;
	    	        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() { 
	    	                
	    	            @Override 
	    	            public void onClick(DialogInterface dialog, int which) { 
	    	            	// The button code passed to 询问框被单击 is 0 for OK and 1 for cancel,
	    	            	// matching the result sent back to the page.
	    	            	询问框被单击(地址,信息,0);
                             result.confirm();  
	    	            } 
	    	        }); 
	    	        builder.setNegativeButton(android.R.string.cancel,new DialogInterface.OnClickListener() { 
	    	                
	    	            @Override 
	    	            public void onClick(DialogInterface dialog, int which) { 
	    	            	询问框被单击(地址,信息,1);
                            result.cancel();  
	    	            } 
	    	        }); 
    				// Non-cancelable for the same reason as the alert: each close must go through
    				// a button that settles the JsResult.
    				builder.setCancelable(false);    				
	    	        builder.show(); 
    	    		
    	    	}
        
    	        return true; 
    	       } 

    	    @Override 
    	       public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, final JsPromptResult jsPromptResult) { 

    	    	// With dialogs disabled the prompt is confirmed with no text, so the script gets
    	    	// the engine's answer for an empty confirm.
    	    	if(允许弹出对话框1==false){
    	    		jsPromptResult.confirm();
    			}else{
	    	        // The prompt layout and its TextView/EditText ids are looked up by resource
	    	        // name at run time, so the app's resources must contain prom_dialog,
	    	        // TextView_PROM and EditText_PROM or the lookup fails.
	    	        final View view=LayoutInflater.from(mainActivity.getContext()).inflate(u7cfbu7edfu76f8u5173u7c7b.取资源索引("prom_dialog","layout"), null); 
	    	        
	    	        TextView textView=view.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("TextView_PROM","id"));
	    	        EditText editText=view.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("EditText_PROM","id"));
	    	        textView.setText(message); 
	    	        editText.setText(defaultValue); 

	    	        AlertDialog.Builder builder =new AlertDialog.Builder(mainActivity.getContext());  
	    	        builder.setTitle(输入框标题1);  
	    	        builder.setView(view); 


	    	        WebView x5WebView = (WebView) getView();
    				地址=x5WebView.getUrl();
	    	    	信息=message;

	    	        // OK reads the typed text when pressed, reports it with button code 0 and
	    	        // returns it to the script.
	    	        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() { 
	    	                public void onClick(DialogInterface dialog, int which) { 
	    	                	String prompt=editText.getText().toString();  
	    	    				输入框被单击(地址,信息,prompt,0);
                                jsPromptResult.confirm(prompt);  
	    	                } 
	    	        }); 
	    	        // Cancel reports button code 1 and passes the 内容 field rather than the typed
	    	        // text.
	    	        builder.setNegativeButton(android.R.string.cancel,new DialogInterface.OnClickListener() { 
	    	                public void onClick(DialogInterface dialog, int which) {                                                    
	    	    				输入框被单击(地址,信息,内容,1);
                                jsPromptResult.cancel(); 
	    	                } 
	    	        }); 
	    	        // This dialog stays cancelable, so the back key is handled here by cancelling
	    	        // the prompt result; no event is dispatched on that path.
	    	        builder.setOnCancelListener(new DialogInterface.OnCancelListener() { 
	    	                
	    	            @Override 
	    	                                   public void onCancel(DialogInterface dialog) { 
                            jsPromptResult.cancel(); 
	    	                } 
	    	        }); 

	    	        builder.show(); 
    	        
    			}
    				    	        
    	        return true; 
    	       } 

    	});

        		// Over-scroll effects are enabled on the inner view that the SDK WebView wraps.
        		x5WebView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        		// A second bridge, registered as "Android", lets page buttons switch the X5 video
        		// mode through the same helpers as the public video-mode methods.
        		WebViewJavaScriptFunction mWebViewJavaScriptFunction = new WebViewJavaScriptFunction() {  
        			@Override  
        			public void onJsFunctionCalled(String tag) {          
        			}          
        			
        			@JavascriptInterface  
        			public void onX5ButtonClicked() {
        				enableX5FullscreenFunc();
        			}          

        			@JavascriptInterface          
        			public void onCustomButtonClicked() {
        				disableX5FullscreenFunc();
        			}          
        			
        			@JavascriptInterface          
        			public void onLiteWndButtonClicked() {
        				enableLiteWndFunc();
        			}          
        			
        			@JavascriptInterface          
        			public void onPageVideoClicked() {
        				enablePageVideoFunc();
        			}  
        		};          
        		// This bridge name is separate from "hostapp", so a page can use both objects side
        		// by side.
        		x5WebView.addJavascriptInterface(mWebViewJavaScriptFunction, "Android");    
        		/*--------------------------------------------------------------------------*/
        		
        		x5WebView.setWebViewClient(new WebViewClient() {

        			// This client replaces the HelloWebViewClient set at the start of jiazai, so
        			// these handlers are the ones that receive page callbacks.
        			@Override

        			public void onPageFinished(WebView view, String url) {

        			super.onPageFinished(view, url);
        			//通知程序载入完毕
        	    	载入完毕(url);

        			}
        			
        			@Override
        			public void onPageStarted(WebView view, String url, Bitmap favicon){
        				super.onPageStarted(view, url, favicon);
        			
        				//通知程序开始载入
        				开始载入(url);
        			}
        			
        			// Load errors are reported with the engine's error code and the URL that
        			// failed.
        			@Override
        			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        				super.onReceivedError(view, errorCode, description, failingUrl);
        				
        				载入失败(errorCode,failingUrl);
        			}

        			@Override
        			public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	            // handled starts at 1 and the 即将跳转 handler may change it: 3 blocks the
        	            // navigation, 2 opens the URL in an external app, and any other value lets
        	            // the WebView load it itself.
        	            IntegerReferenceParameter handled = new IntegerReferenceParameter(1);
                                即将跳转(url,handled);
                                switch(handled.get()){
                                case 3:
                                    return true;
                                case 2:
                                    // For code 2 the URL is parsed and sent as an ACTION_VIEW
                                    // intent; returning true keeps the WebView from loading it
                                    // too.
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    mainActivity.getContext().startActivity(intent);
                                    return true;
                                default:
                        		return false;
                                }
        			}
        		});

        		/*--------------------------------------------------------------------------*/
        		x5WebView.setOnClickListener(new View.OnClickListener() {
        			// A plain click on the view is passed on as the 被单击 event.
        			@Override
        			public void onClick(View v) {
        		    	被单击();
        			}
        		});
	
		return x5WebView;
	}

    /**
     * Builds a black page that embeds the given source as a Flash object and loads it into a new
     * WebView that is kept only in a local variable.
     */
    private void appendFlashPlugin(String string){
        String html = "<html>" +
                "<body bgcolor=\"black\"> " +
                "<br/><embed src=\"" + string + "\" width=\"100%\" height=\"90%\" scale=\"noscale\" type=\"application/x-shockwave-flash\"> </embed>" +
                "</body>" +
                "</html>";					
        WebView temp = new WebView(mainActivity.getContext());
        temp.loadDataWithBaseURL("null", html, "text/html", "utf-8", "");
    }
    private int currX;
    
    private int lastX;
    
    private int lastY;

	@Override
	public void 初始化(String number) {
	}
	
	@Override
	public void 首次加载成功(boolean isinit) {
		// Event fired from 加载内核's callback once the X5 core has finished initialising.
		EventDispatcher.dispatchEvent(this,"首次加载成功",isinit);
	}

	@Override
	public boolean 检测是否加载内核() {
		// getX5WebViewExtension() returns null when the view runs without the X5 core, so a
		// non-null value means the core is loaded.
		WebView x5WebView = (WebView) getView();

				return x5WebView.getX5WebViewExtension() != null;
	}

	@Override
	public void 加载内核() {
		    // Initialisation is asynchronous; onCoreInitFinished runs later, and only there is the
		    // success event fired.
		    QbSdk.initX5Environment(mainActivity.getContext(), new QbSdk.PreInitCallback() {
		        @Override
		        public void onCoreInitFinished() {
		        	首次加载成功(true);
		            // createView builds a new view and stores it in x5WebView, but its return
		            // value is dropped and the next line sets the field back to the view the host
		            // is showing.
		            createView();//加载成功后重新创建视图
		            x5WebView = (X5WebView) getView();//宿主仍显示原视图
		        }
		 
		        @Override
		        public void onViewInitFinished(boolean arg0) {
		        }
		    });
	}

	@Override
	public int 取内核版本() {
		// Returns the installed TBS core version as reported by QbSdk.
		return QbSdk.getTbsVersion(mainActivity.getContext());
	}

	@Override
	public void 跳转(String url) {
            WebView x5WebView = (WebView) getView();
            if(url.indexOf("://")==-1){
            	x5WebView.loadUrl("http://"+url+(url.indexOf("/")==-1?"/":""));
            }else{
            	x5WebView.loadUrl(url);
            }
	}
	
	@Override
	public void 即将跳转(String url,IntegerReferenceParameter handled) {
		EventDispatcher.dispatchEvent(this,"即将跳转",url,handled);
	}

	@Override
	public void 跳转2(String url,String postData) {
		if(初始化1.equals(初始化1) == false){
			u5e94u7528u64cdu4f5c.弹出提示("请正确的初始化");
		}else{
		
        // postData is turned into bytes with the platform's default charset and sent as the POST
        // body.
        WebView x5WebView = (WebView) getView();
        x5WebView.postUrl(url,postData.getBytes());

		}
		
	}

	@Override
	public boolean 可否后退() {

        WebView x5WebView = (WebView) getView();

		return x5WebView.canGoBack();
	}

	@Override
	public boolean 可否前进() {

        WebView x5WebView = (WebView) getView();

		return x5WebView.canGoForward();
	}

	@Override
	public void 清除访问记录() {

        WebView x5WebView = (WebView) getView();

		x5WebView.clearHistory();
	}

	@Override
	public byte[] 取图标() {

        WebView x5WebView = (WebView) getView();

		// getFavicon() may return null before a page has supplied an icon; that case yields an
		// empty array rather than null.
		Bitmap 图片=x5WebView.getFavicon();
		
		return (图片!=null)? Bitmap2Bytes(图片):new byte[0];
	}

	@Override
	public void 前进() {

        WebView x5WebView = (WebView) getView();

		x5WebView.goForward();
	}

	@Override
	public void 后退() {

        WebView x5WebView = (WebView) getView();

		x5WebView.goBack();
	}

	@Override
	public void 重载() {

        WebView x5WebView = (WebView) getView();
		x5WebView.reload();
	}

	@Override
	public void 停止() {

        WebView x5WebView = (WebView) getView();

		x5WebView.stopLoading(); 
	}

	@Override
	public void 取网页源码() {

        WebView x5WebView = (WebView) getView();

		// Asynchronous: the injected script passes the innerHTML of the html element (its
		// contents, not the tag itself) to jsAndroid1, and the text returns later through the
		// 取网页源码完毕 event.
		x5WebView.loadUrl("javascript:window.hostapp.jsAndroid1(document.getElementsByTagName('html')[0].innerHTML)");
	}

	@Override
	public void 取网页源码完毕(String code) {
		EventDispatcher.dispatchEvent(this,"取网页源码完毕",code);
	}

	@Override
	public String 取标题() {

        WebView webView = (WebView) getView();
			return webView.getTitle();
	}

	@Override
	public String 取网址() {
		WebView webView = (WebView) getView();

		return webView.getUrl();
	}
	
	@Override
	public void 进度改变(int jindu) {
		EventDispatcher.dispatchEvent(this,"进度改变",jindu);
	}

	@Override
	public void 标题改变(String biaoti) {
		EventDispatcher.dispatchEvent(this,"标题改变",biaoti);
	}

	@Override
	public void 开始载入(String url) {
		EventDispatcher.dispatchEvent(this,"开始载入",url);
	}

	@Override
	public void 载入完毕(String url) {
		EventDispatcher.dispatchEvent(this,"载入完毕",url);
	}

	/**
	 * 当网页载入失败时触发该事件。
	 */
	@Override
	public void 载入失败(int errorCode, String failingUrl) {
		EventDispatcher.dispatchEvent(this,"载入失败",errorCode,failingUrl);
	}

	@Override
	public void 开始下载(String 网址, long 文件大小) {
		EventDispatcher.dispatchEvent(this,"开始下载",网址,文件大小);
	}

	@Override
	public void 增加JS接口(String name) {
        WebView x5WebView = (WebView) getView();
        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Registers another WebAppInterface under a caller-chosen name, turning JavaScript back on
        // first so the new object can be reached from page script.
        webSetting.setDefaultTextEncodingName("GBK");
        x5WebView.addJavascriptInterface(new WebAppInterface(), name);
	}

	@Override
	public void 接口事件(String msg) {
		EventDispatcher.dispatchEvent(this,"接口事件",msg);
	}

	@Override
	public void 释放内存() {
        WebView x5WebView = (WebView) getView();
        x5WebView.freeMemory();
	}

	@Override
	public void 设置夜间模式() {
        WebView x5WebView = (WebView) getView();
        x5WebView.setDayOrNight(true);
	}

	@Override
	public void 设置白天模式() {
        WebView x5WebView = (WebView) getView();

		x5WebView.setDayOrNight(false);
	}

	@Override
	public void 删除缓存(String path) {
        // Both folders are resolved under the given path; each is removed recursively only if it
        // exists.
        final File file = new File(path + "/database");
        final File cacheFile = new File(path + "/cache");
        if (cacheFile.exists()) {
            deleteFile(cacheFile);
        }
        if (file.exists()) {
            deleteFile(file);
        }
	}

	/**
	 * Deletes a file, or a directory together with everything under it, depth first.
	 */
	public  void deleteFile(File file){

    	//删除文件或者文件夹

    	//如果文件不存在，说明已经被删除

    	if (!file.exists()) {

    	return;

    	}

    	// A plain file is removed directly and the method returns, so the directory branch and the
    	// final delete only run for directories.
    	if (file.isFile()) {

    	file.delete();

    	return;

    	}

    	if (file.isDirectory()) {

    	// Children are removed before the directory itself because File.delete fails on a
    	// directory that is not empty.
    	File[] childFiles = file.listFiles();

    	//删除文件夹下的所有文件(包括子目录)

    	for (int i = 0; i < childFiles.length; i++) {

    	deleteFile(childFiles[i]);

    	}

    	}

    	// By this point the directory's contents have been removed, so the directory itself can be
    	// deleted.
    	file.delete();

	}

	@Override
	public void 显示方式(int 显示方式) {
        WebView webView = (WebView) getView();
		WebSettings webSetting = webView.getSettings();
		
		// Only 1 turns overview mode off; any other value is stored as given and turns it on, so 0
		// and 2 behave the same.
		if(显示方式 == 1){
			显示方式1 = 1;
			webSetting.setLoadWithOverviewMode(false);
		}
		else{
			显示方式1 = 显示方式;
			webSetting.setLoadWithOverviewMode(true);
		}
	}
	
	@Override
	public int 显示方式() {
		return 显示方式1;
	}

	@Override
	public void 保存密码(boolean 保存密码) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		// Each boolean setter below follows this pattern: store the value in the mirror field,
		// then pass the same value to the matching WebSettings call.
		if(保存密码 == false){
			保存密码1 = false;
			webSetting.setSavePassword(false);
		}
		else{
			保存密码1 = true;
			webSetting.setSavePassword(true);
		}
	}

	@Override
	public boolean 保存密码() {
		return 保存密码1;
	}
	
	@Override
	public void 保存表单(boolean 保存表单) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(保存表单 == false){
			保存表单1 = false;
			webSetting.setSaveFormData(false);
		}
		else{
			保存表单1 = true;
			webSetting.setSaveFormData(true);

		}
	}

	@Override
	public boolean 保存表单() {
		return 保存表单1;
	}

	@Override
	public void 启用JS(boolean 启用JS) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();

		if(启用JS == false){
			启用JS1 = false;
			webSetting.setJavaScriptEnabled(false);
		}
		else{
			启用JS1 = true;
			webSetting.setJavaScriptEnabled(true);
		}
	}

	@Override
	public boolean 启用JS() {
		return 启用JS1;
	}

	@Override
	public void 启用缩放(boolean 启用缩放) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(启用缩放 == false){
			启用缩放1 = false;
            // Zoom switching also toggles the wide viewport, so turning zoom off changes page
            // layout as well as pinch support.
            webSetting.setUseWideViewPort(false);
            webSetting.setSupportZoom(false);
		}
		else{
			启用缩放1 = true;
            webSetting.setUseWideViewPort(true);
            webSetting.setSupportZoom(true);
		}
	}
	
	@Override
	public boolean 启用缩放() {
		return 启用缩放1;
	}

	@Override
	public void 启用缩放按钮(boolean 启用缩放按钮) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(启用缩放按钮 == false){
			启用缩放按钮1 = false;
			webSetting.setBuiltInZoomControls(false);
		}
		else{
			启用缩放按钮1 = true;
			webSetting.setBuiltInZoomControls(true);
		}
	}

	@Override
	public boolean 启用缩放按钮() {
		return 启用缩放按钮1;
	}

	@Override
	public void 启用插件(boolean 启用插件) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(启用插件 == false){
			启用插件1 = false;
			webSetting.setPluginsEnabled(false);
		}
		else{
			启用插件1 = true;
			webSetting.setPluginsEnabled(true);
		}
	}

	@Override
	public boolean 启用插件() {
		return 启用插件1;
	}

	@Override
	public void 启用DomStorage(boolean 启用DomStorage) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(启用DomStorage == false){
			启用DomStorage1 = false;
			webSetting.setDomStorageEnabled(false);
		}
		else{
			启用DomStorage1 = true;
			webSetting.setDomStorageEnabled(true);
		}
	}

	@Override
	public boolean 启用DomStorage() {
		return 启用DomStorage1;
   }
	
	@Override
	public void 启用地理定位(boolean 启用地理定位) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(启用地理定位 == false){
			启用地理定位1 = false;
			webSetting.setGeolocationEnabled(false);
		}
		else{
			启用地理定位1 = true;
			webSetting.setGeolocationEnabled(true);
		}
	}

	@Override
	public boolean 启用地理定位() {
		return 启用地理定位1 ;
    }
	
	@Override
	public void 启用缓存(boolean 启用缓存) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		if(启用缓存 == false){
			启用缓存1 = false;
			webSetting.setAppCacheEnabled(false);
		}
		else{
			启用缓存1 = true;
			webSetting.setAppCacheEnabled(true);
		}
	}

	@Override
	public boolean 启用缓存() {
		return 启用缓存1;		
   }

	@Override
	public void 允许加载图片(boolean 允许加载图片) {
		WebView x5WebView = (WebView) getView();
		WebSettings webSetting = x5WebView.getSettings();
		
		// The flag is inverted here: allowing images means setBlockNetworkImage(false), and
		// disallowing means true.
		if(允许加载图片 == false){
			允许加载图片1 = false;
			webSetting.setBlockNetworkImage(true);
		}
		else{
			允许加载图片1 = true;
			webSetting.setBlockNetworkImage(false);
		}
	}

	@Override
	public boolean 允许加载图片() {
		return 允许加载图片1;
	}

	@Override
	public void 允许弹出对话框(boolean 允许弹出对话框) {
		// Only the field changes and a toast shows the new value; the JS dialog handlers read the
		// field each time a dialog is requested.
		if(允许弹出对话框 == false){
			允许弹出对话框1 = false;
			u5e94u7528u64cdu4f5c.弹出提示("假");
		}
		else{
			u5e94u7528u64cdu4f5c.弹出提示("真");
			允许弹出对话框1 = true;
		}
	}

	@Override
	public boolean 允许弹出对话框() {
		return 允许弹出对话框1;
	}

	@Override
	public void 设置提示框标题(String biaoti) {
		提示框标题1 =biaoti;
	}

	@Override
	public String 设置提示框标题() {
		return 提示框标题1;
	}

	@Override
	public void 设置询问框标题(String biaoti) {
		询问框标题1=biaoti;
	}

	@Override
	public String 设置询问框标题() {
		return 询问框标题1;
	}

	@Override
	public void 设置输入框标题(String biaoti) {
		输入框标题1 =biaoti;
	}

	@Override
	public String 设置输入框标题() {
		return 输入框标题1;
	}

	@Override
	public void 信息框被单击(String 当前地址,String 信息内容) {
		EventDispatcher.dispatchEvent(this,"信息框被单击",当前地址,信息内容);
	}

	@Override
	public void 询问框被单击(String 当前地址,String 信息内容,int 点击按钮的方式) {
		EventDispatcher.dispatchEvent(this,"询问框被单击",当前地址,信息内容,点击按钮的方式);
	}
	
	@Override
	public void 输入框被单击(String 当前地址,String 信息内容,String 输入框内容,int 点击按钮的方式) {
		EventDispatcher.dispatchEvent(this,"输入框被单击",当前地址,信息内容,输入框内容,点击按钮的方式);
	}

	@Override
	public void 设置UA(String ua){
        WebView x5WebView = (WebView) getView();
        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setUserAgentString(ua);
	}

	@Override
	public String 获取UA() {

        WebView x5WebView = (WebView) getView();
        WebSettings webSetting = x5WebView.getSettings();

		return webSetting.getUserAgentString();
	}

	@Override
	public void 置cookie(String url, String ck) {
		// The sync manager is created before CookieManager is used; the cookie is written with
		// cookies accepted, then synced so it is saved.
		CookieSyncManager.createInstance(mainActivity.getContext()).sync();    
		CookieManager acm = CookieManager.getInstance();
		acm.setAcceptCookie(true);
		acm.setCookie(url, ck);
		// A second sync after setCookie pushes the new cookie to storage.
		CookieSyncManager.getInstance().sync();
	}

	@Override
	public String 取cookie(String url) {
		// Returns whatever CookieManager holds for the URL, which can be null when nothing is
		// stored.
		CookieSyncManager.createInstance(mainActivity.getContext()).sync();    
		CookieManager acm = CookieManager.getInstance();
		return acm.getCookie(url);
	}

	@Override
	public void 清空cookie() {
		CookieSyncManager.createInstance(mainActivity.getContext()); 

		CookieManager cookieManager = CookieManager.getInstance(); 
		 // Session cookies are removed first and then all remaining cookies, followed by a sync to
		 // save the cleared state.
		 cookieManager.removeSessionCookie(); 
		 cookieManager.removeAllCookie(); 
		 CookieSyncManager.getInstance().sync();
	}

	@Override
	public byte[] 截取快照() {
        WebView x5WebView = (WebView) getView();
		// capturePicture records the whole page content, not only the visible area.
		Picture 图=x5WebView.capturePicture();
		    
		    // A picture with zero width or height cannot back a bitmap, so that case returns an
		    // empty array; otherwise the picture is drawn onto an ARGB_8888 bitmap and encoded as
		    // PNG.
		    if(图.getWidth()>0 && 图.getHeight()>0){
			    Bitmap b=Bitmap.createBitmap(图.getWidth(),
			              图.getHeight(), Bitmap.Config.ARGB_8888);
			    Canvas c = new Canvas(b);
			    图.draw(c);
			    
				return Bitmap2Bytes(b);
		    }else{
				return new byte[0];
		    }
	}

	@Override
	public void 触摸手势(int 手势类型) {
		EventDispatcher.dispatchEvent(this,"触摸手势",手势类型);
	}

	private GestureDetector mGestureDetector;//手势识别对象
	
	@Override
	public void 监听触摸手势() {

        WebView x5WebView = (WebView) getView();

		// The detector is stored in a field because the touch listener below feeds every event
		// into it; calling this method again replaces both.
		mGestureDetector=new GestureDetector(new GestureDetector.SimpleOnGestureListener(){
			@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2,
						float velocityX, float velocityY) {
					boolean 是否处理 = false;
					int 手势类型 = 0;
					// Distances are start minus end in raw screen coordinates, so a swipe toward
					// the left gives a positive distanceX.
					int distanceX = (int)(e1.getRawX()-e2.getRawX());    
				    int distanceY = (int)(e1.getRawY()-e2.getRawY());
				    // Only mostly horizontal flings count: a fling from x=500 to x=200 with a 30
				    // px vertical change gives distanceX=300 > 30 and type 4; a fling to the right
				    // gives type 5.
				    if(Math.abs(distanceX)>Math.abs(distanceY))
				      {
				             if(distanceX>0){
				            	 手势类型 = 4;
				            	 触摸手势(手势类型);
				              	 是否处理 = true;   
				             }else{
				             	手势类型 = 5;
				             	触摸手势(手势类型);
				              	 是否处理 = true;  
				             }
				      }		  
				      // Vertical flings return false and fire no event, so the touch is not
				      // consumed.
				      return  是否处理;			
			}
			 @Override
             public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				return false;
                          }
			      @Override                
			       public boolean onSingleTapConfirmed(MotionEvent e) {
				return false;           
                                          }
			      @Override               
			      public boolean onDoubleTap(MotionEvent e) {              
				return false;            
                                         }
		});         
		// The listener returns the detector's result, so touch events are consumed only when a
		// horizontal fling was reported, and the WebView still receives scrolls and taps.
		x5WebView.setOnTouchListener(new View.OnTouchListener() {@Override
			public boolean onTouch(View v, MotionEvent event) {

				boolean result = mGestureDetector.onTouchEvent(event);//手势触摸相关事件
									return result;               
                           }
                });
	}

	@Override
	public Bitmap 截图() {

        WebView x5WebView = (WebView) getView();

		// Turns on the drawing cache and returns its bitmap, which belongs to the view's cache
		// rather than being a separate copy.
		x5WebView.setDrawingCacheEnabled(true);
		return x5WebView.getDrawingCache();
	}
	
	/**
	 * Encodes the bitmap as PNG into an in-memory stream; 取图标 and 截取快照 both return their image
	 * through this.
	 */
	private byte[] Bitmap2Bytes(Bitmap bm) {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
	    return baos.toByteArray();
	}

	@Override
	public void 加载数据(String baseurl, String 内容) {

        WebView x5WebView = (WebView) getView();

		try{
			// The base URL lets relative links and resources in the HTML resolve; the content is
			// declared as UTF-8 HTML, and any exception is only printed.
			x5WebView.loadDataWithBaseURL(baseurl, 内容, "text/html", "utf-8",null);
		}catch(Exception e){
			e.printStackTrace();		}
	}

	@Override
	public void X5裸播(String 地址) {

        WebView x5WebView = (WebView) getView();

		// Plays the address in the SDK's standalone video player when it is available; otherwise a
		// toast is shown and nothing plays.
		if (TbsVideo.canUseTbsPlayer(x5WebView.getContext())) {     //判断X5视频控件是否可用
			TbsVideo.openVideo(x5WebView.getContext(),地址);           //打开视频播放
			    
		} else {
			u5e94u7528u64cdu4f5c.弹出提示("X5无法正常加载,无法启动视频裸播");
		}
	}

	/**
	 * The four video-mode helpers differ only in the three values sent to setVideoParams; this one
	 * selects X5 fullscreen, no small window, starting fullscreen.
	 */
	private void enableX5FullscreenFunc() {

        WebView x5WebView = (WebView) getView();

		// The parameters can only be applied through the X5 extension, so without the core this
		// method does nothing.
		if(x5WebView.getX5WebViewExtension() != null){
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏

			data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗

			data.putInt("DefaultVideoScreen", 2);//1：以页面内开始播放，2：以全屏开始播放

			x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
		}
	}

	/**
	 * Sets standardFullScreen to true, the standard fullscreen behaviour, with no small window and
	 * fullscreen start.
	 */
	private void disableX5FullscreenFunc() {

        WebView x5WebView = (WebView) getView();
        
		if(x5WebView.getX5WebViewExtension() != null){
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", true);//true表示标准全屏，false表示X5全屏

			data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗

			data.putInt("DefaultVideoScreen", 2);//1：以页面内开始播放，2：以全屏开始播放

			x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
		}
	}

	/**
	 * Same as X5 fullscreen except that supportLiteWnd is true, enabling small-window playback.
	 */
	private void enableLiteWndFunc() {

        WebView x5WebView = (WebView) getView();

		if(x5WebView.getX5WebViewExtension() != null){
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏

			data.putBoolean("supportLiteWnd", true);//false：关闭小窗；true：开启小窗

			data.putInt("DefaultVideoScreen", 2);//1：以页面内开始播放，2：以全屏开始播放

			x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
		}
	}

	/**
	 * Same as X5 fullscreen except that DefaultVideoScreen is 1, so playback starts inside the
	 * page.
	 */
	private void enablePageVideoFunc() {
		
        WebView x5WebView = (WebView) getView();

		if(x5WebView.getX5WebViewExtension() != null){
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏

			data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗

			data.putInt("DefaultVideoScreen", 1);//1：以页面内开始播放，2：以全屏开始播放

			x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
		}
	}

	@Override
	public void 开启X5全屏播放模式() {
		enableX5FullscreenFunc();
	}

	@Override
	public void 开启小窗模式() {
		enableLiteWndFunc();
	}
	
	@Override
	public void 恢复webkit初始状态() {
		disableX5FullscreenFunc();
	}

	@Override
	public void 页面内全屏播放模式() {
		enablePageVideoFunc();
	}

	/**
	 * 增加Js接口，以方便与前端页面交互通讯
	 */
	public class WebAppInterface {
		
		WebAppInterface() { }

		/**
		 * Page script calls this through the registered name; the message is posted to mHandler
		 * rather than dispatched here, and the event is sent later from the Handler.
		 */
		@JavascriptInterface
		public void jsAndroid(String msg) {
			Bundle bundle = new Bundle();			
			bundle.putString("webmsg", msg);			
			Message message = new Message();		
			message.setData(bundle);		
			message.what = 123;	
			mHandler.sendMessage(message);

		}

	    /**
	     * Target of the script injected by 取网页源码; it uses the same message code 123 but a separate
	     * Handler, which is how the source text is told apart from ordinary messages.
	     */
	    @JavascriptInterface
	    public void jsAndroid1(String html) {
			Bundle bundle = new Bundle();			
			bundle.putString("webmsg", html);			
			Message message = new Message();		
			message.setData(bundle);		
			message.what = 123;	
			mSourceHandler.sendMessage(message);
		}
	}

	/**
	 * Loads each requested URL in the same view and returns true, so links never leave the
	 * WebView.
	 */
	private class HelloWebViewClient extends WebViewClient{
		@Override

		public boolean shouldOverrideUrlLoading(WebView view, String url) {

		view.loadUrl(url);

		return true;
		}
		}

	@Override
	public void 被单击() {
		EventDispatcher.dispatchEvent(this,"被单击");
	}
	
	@Override
	public void 暂停播放(){
		// Pauses and resumes through the X5 extension on the x5WebView field rather than on
		// getView(), so both need the X5 core to be loaded.
		x5WebView.getX5WebViewExtension().deactive();
	}

	@Override
	public void 继续播放(){
		x5WebView.getX5WebViewExtension().active();
	}
	
    /**
     * Created when the component is constructed, so with the no-argument constructor it runs
     * handleMessage on the looper of the constructing thread; code 123 carries a bridge message
     * that becomes the 接口事件 event.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 123:
                Bundle bundle = msg.getData();
                String webmsg = bundle.getString("webmsg");
				接口事件(webmsg);//通知外部
            	break;
            }
        }
    };
    
    /**
     * Same message format as mHandler, but a message here is page source and is dispatched as
     * 取网页源码完毕.
     */
    private Handler mSourceHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 123:
                Bundle bundle = msg.getData();
                String html = bundle.getString("webmsg");
				取网页源码完毕(html);//通知外部
            	break;
            }
        }
    };
	
	 /**
	  * Download requests are not handled inside the view; only the URL and content length go out
	  * as the 开始下载 event.
	  */
	 private class MyWebViewDownLoadListener implements DownloadListener{

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				开始下载(url,contentLength);

			}
				
			}

}
