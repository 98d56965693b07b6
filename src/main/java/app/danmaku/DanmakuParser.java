/*
 * Turns a danmaku source (a file path, an http URL or literal text) into a DanmakuData. The
 * constructor gets text from loadSource, which reads files, fetches URLs, renames an XML root of
 * <danmaku> to <i>, and passes JSON replies to handleJsonResponse, which fetches again when the
 * reply carries an api_url. The text is then parsed by parseJsonDanmaku when it is a JSON object
 * with a "danmuku" key, and otherwise by the Simple XML Persister. Failures fall back to an empty
 * XML document or an empty DanmakuData.
 */
package app.danmaku;

import android.util.Log;

import bean.DanmakuData;

import com.bumptech.glide.FileHelper;

import display.Displayer;

import net.HttpFetcher;

import parser.DanmakuParserBase;

public final class DanmakuParser extends DanmakuParserBase {
    /**
     * Set once in the constructor; an empty DanmakuData stands in when the source is blank or
     * cannot be read.
     */
    public final DanmakuData data;

    public float offsetX, offsetY;
    public int alpha;
    public Displayer displayer;



    public DanmakuParser(String source) {
        String content = loadSource(source);
        DanmakuData result = null;
        // Null, empty or whitespace-only content skips both parsers.
        if (content != null && !content.trim().isEmpty()) {
            String trimmed = content.trim();

            // Only a JSON object holding a "danmuku" key is parsed here; other objects, and text
            // that fails as JSON, leave result null and fall through to the XML reader.
            if (trimmed.startsWith("{")) {
                try {
                    org.json.JSONObject jsonObj = new org.json.JSONObject(trimmed);
                    if (jsonObj.has("danmuku")) {
                        Log.d("DanmuDebug", "解析JSON格式弹幕数据");
                        result = parseJsonDanmaku(jsonObj);
                    }
                } catch (org.json.JSONException e) {
                    Log.w("Danmu", "JSON弹幕数据解析失败: " + e.getMessage());
                }
            }

            if (result == null) {
                try {
                    // The untrimmed content is read here; any XML error is printed and replaced by
                    // an empty DanmakuData.
                    result = new org.simpleframework.xml.core.Persister().read(DanmakuData.class, content);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = new DanmakuData();
                }
            }
        } else {
            result = new DanmakuData();
        }

        this.data = result;
    }

    /**
     * Other prefixes return source unchanged as content. A null source or any fetch error lands in the
     * catch and yields an XML document with an empty <i> root, so the parser finds no items.
     */
    public final String loadSource(String source) {
        try {
            // A file source is replaced by the file's text as it is, without the JSON and root-tag
            // handling that http responses get.
            if (source.startsWith("file")) {
                source = FileHelper.readLocalFile(source);
            } else if (source.startsWith("http")) {
                String content = HttpFetcher.fetchString(source);

                if (content == null || content.trim().isEmpty()) {
                    Log.w("Danmu", "弹幕数据为空");
                    content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i></i>";
                } else {
                    String trimmed = content.trim();

                    // A leading { or [ is handled as JSON, which may trigger a second fetch whose
                    // content replaces this response.
                    if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                        Log.d("DanmuDebug", "检测到JSON格式响应");
                        content = handleJsonResponse(content, source);
                    } else {
                        // Renaming a <danmaku> root to <i> means both root names reach the parser
                        // as <i>; the <d check below only logs.
                        if (content.contains("<danmaku>")) {
                            content = content.replace("<danmaku>", "<i>").replace("</danmaku>", "</i>");
                        }

                        if (!content.contains("<d ") && !content.contains("<d>")) {
                            Log.i("Danmu", "XML格式正确但无弹幕数据");
                        }
                    }
                }

                source = content;
            }
        } catch (Exception e) {
            Log.w("Danmu", "弹幕请求失败: " + e.getMessage());
            source = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i></i>";
        }

        return source;
    }

    /**
     * Follows a reply shaped like {code: 200, data: {api_url}} by loading api_url through
     * loadSource. Any other valid JSON object is returned unchanged. Text that is not a JSON
     * object, including a top-level array, yields the empty <i> document.
     */
    private String handleJsonResponse(String jsonContent, String originalUrl) {
        try {
            org.json.JSONObject jsonObj = new org.json.JSONObject(jsonContent.trim());

            if (jsonObj.has("code") && jsonObj.has("data")) {
                int code = jsonObj.getInt("code");
                if (code == 200) {
                    org.json.JSONObject dataObj = jsonObj.getJSONObject("data");
                    if (dataObj.has("api_url")) {
                        String apiUrl = dataObj.getString("api_url");
                        Log.d("DanmuDebug", "从API URL获取弹幕: " + apiUrl);

                        // The first url= value of the original request, cut at the next &, is
                        // appended to api_url: a source ending in ?url=abc&t=1 with api_url A
                        // loads Aabc.
                        if (originalUrl.contains("url=")) {
                            int urlStart = originalUrl.indexOf("url=") + 4;
                            String originalPlayUrl = originalUrl.substring(urlStart);
                            int urlEnd = originalPlayUrl.indexOf("&");
                            if (urlEnd != -1) {
                                originalPlayUrl = originalPlayUrl.substring(0, urlEnd);
                            }
                            String finalUrl = apiUrl + originalPlayUrl;
                            Log.d("DanmuDebug", "构造的最终URL: " + finalUrl);
                            return loadSource(finalUrl);
                        }

                        return loadSource(apiUrl);
                    }
                }
            }
        } catch (org.json.JSONException e) {
            Log.w("Danmu", "JSON解析失败: " + e.getMessage());
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i></i>";
        }

        return jsonContent;
    }

    /**
     * True for any non-null name that contains a dot anywhere, e.g. "a.b/c" as well as "c.xml".
     */
    public final boolean hasExtension(String name) {
        return name != null && name.contains(".");
    }

    /**
     * Expects {"danmuku": [[time, type, color, _, text], ...]}, ignoring index 3 and skipping
     * entries with fewer than five elements or empty text. An element that is not an array throws
     * into the catch before the list is stored, so the result then holds no items.
     */
    public final DanmakuData parseJsonDanmaku(org.json.JSONObject jsonObj) {
        DanmakuData result = new DanmakuData();
        java.util.ArrayList<DanmakuData.Item> sourceList = new java.util.ArrayList<>();

        try {
            if (jsonObj.has("danmuku")) {
                org.json.JSONArray danmuArray = jsonObj.getJSONArray("danmuku");

                for (int i = 0; i < danmuArray.length(); i++) {
                    org.json.JSONArray danmu = danmuArray.getJSONArray(i);
                    if (danmu.length() >= 5) {
                        float time = (float) danmu.optDouble(0, 0);
                        String type = danmu.optString(1, "right");
                        String colorStr = danmu.optString(2, "#FFFFFF");
                        String text = danmu.optString(4, "");

                        if (!text.isEmpty()) {
                            // Mode codes: top 5, bottom 4, anything else 1.
                            int mode = 1;
                            switch (type.toLowerCase()) {
                                case "top": mode = 5; break;
                                case "right": mode = 1; break;
                                case "bottom": mode = 4; break;
                            }

                            String color = "16777215";
                            try {
                                if (colorStr.startsWith("#")) {
                                    colorStr = colorStr.substring(1);
                                }
                                // A leading "#" is dropped and the rest is read as hex and
                                // converted to decimal, e.g. "#FF0000" gives 16711680; unparsable
                                // colors keep 16777215, the decimal of FFFFFF.
                                long colorValue = Long.parseLong(colorStr, 16);
                                color = String.valueOf(colorValue);
                            } catch (Exception e) {
                                color = "16777215";
                            }

                            // The info string reads time,mode,25,color, e.g. a top entry at time
                            // 3.5 in white becomes "3.5,5,25,16777215".
                            String info = time + "," + mode + ",25," + color;
                            DanmakuData.Item item = new DanmakuData.Item();
                            item.info = info;
                            item.text = text;
                            sourceList.add(item);
                        }
                    }
                }
            }

            // The entry list field is set by name.
            java.lang.reflect.Field field = DanmakuData.class.getDeclaredField("a");
            field.setAccessible(true);
            // If the field lookup or assignment fails, the exception is logged and the returned
            // DanmakuData lacks the parsed list.
            field.set(result, sourceList);
            Log.d("DanmuDebug", "JSON弹幕解析完成，共" + sourceList.size() + "条");
        } catch (Exception e) {
            Log.e("Danmu", "JSON弹幕解析异常: " + e.getMessage());
        }

        return result;
    }


}
