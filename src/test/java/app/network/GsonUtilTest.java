/*
 * Checks that GsonUtil reads the response envelope into HttpResultBean and turns its untyped data
 * into a typed bean or a list. Input it cannot read gives null instead of an exception.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanlano.icu.bean.HomePageTitleBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MainFragmentBean;

import org.junit.Test;

import java.util.List;

public class GsonUtilTest {

    @Test
    public void turnsTheDataOfAnEnvelopeIntoBeansAndLists() {
        HttpResultBean page = GsonUtil.parseJson("{\"status_code\":200,\"message\":\"OK\",\"data\":"
                + "{\"count\":1,\"rows\":[{\"content_id\":7,\"content_type\":\"VOD\"}]}}", HttpResultBean.class);
        assertEquals(200, page.getStatus_code());
        // data arrives as parsed maps, with numbers as doubles; ids must come back as longs
        MainFragmentBean bean = GsonUtil.convertToObject(page.getData(), MainFragmentBean.class);
        assertEquals(7, bean.getRows().get(0).getContent_id());
        assertEquals("VOD", bean.getRows().get(0).getContent_type());
        // parseJson also takes the already parsed data object, not only a JSON string.
        assertEquals(1, GsonUtil.parseJson(page.getData(), MainFragmentBean.class).getCount());

        HttpResultBean columns = GsonUtil.parseJson("{\"status_code\":200,\"data\":"
                + "[{\"code\":\"YUN_ICU\",\"title\":\"首页\"}]}", HttpResultBean.class);
        // When data is a JSON array, convertToList yields one bean per element.
        List<HomePageTitleBean> list = GsonUtil.convertToList(columns.getData(), HomePageTitleBean.class);
        assertEquals("YUN_ICU", list.get(0).getCode());
        assertEquals("首页", list.get(0).getTitle());
    }

    @Test
    public void givesNullForWhatItCannotRead() {
        // Truncated JSON gives null.
        assertNull(GsonUtil.parseJson("{\"status_code\":", HttpResultBean.class));
        // A plain string is not a list, so the conversion gives null.
        assertNull(GsonUtil.convertToList("text", HomePageTitleBean.class));
    }
}
