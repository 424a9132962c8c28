package app.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiClientTest {

    @Test
    public void buildsTheQuerySkippingNullValues() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page_no", 0);
        params.put("column_code", null);
        params.put("keyword", "icu");
        assertEquals("?page_no=0&keyword=icu", ApiClient.buildQuery(params));
        params.put("page_no", null);
        params.put("keyword", null);
        assertEquals("", ApiClient.buildQuery(params));
        assertEquals("", ApiClient.buildQuery(null));
    }
}
