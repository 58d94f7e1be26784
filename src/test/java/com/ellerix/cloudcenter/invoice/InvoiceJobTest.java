/*
 * Each test starts from a cleanup that deletes every row the tests can create. It then inserts
 * rows through the services under test and reads them back through the same services' finders. The
 * blue and trade helpers fill an invoice or trade with fixed values, so tests differ only in order
 * id, source, commit time, plates and trade number. Commit times are Unix seconds, built from
 * System.currentTimeMillis() / 1000 and DAY. One test also reads the connection pool behind
 * slave_web to show that the cache service's statements run on it.
 */
package com.ellerix.cloudcenter.invoice;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.baomidou.dynamic.datasource.ds.ItemDataSource;
import com.ellerix.cloudcenter.api.catched.InvoiceUsercacheService;
import com.ellerix.cloudcenter.api.catched.NoplateRecordService;
import com.ellerix.cloudcenter.api.invoice.InvoiceBlueGoodsService;
import com.ellerix.cloudcenter.api.invoice.InvoiceBlueService;
import com.ellerix.cloudcenter.api.invoice.InvoiceMerchantParkService;
import com.ellerix.cloudcenter.api.invoice.InvoiceMerchantService;
import com.ellerix.cloudcenter.api.invoice.InvoiceTradeService;
import com.ellerix.cloudcenter.api.request.BaseQueryRequest;
import com.ellerix.cloudcenter.api.response.InvoiceDetailResponse;
import com.ellerix.cloudcenter.api.response.InvoiceRecordResponse;
import com.ellerix.cloudcenter.domain.catched.InvoiceUsercache;
import com.ellerix.cloudcenter.domain.catched.NoplateRecord;
import com.ellerix.cloudcenter.domain.invoice.InvoiceBlue;
import com.ellerix.cloudcenter.domain.invoice.InvoiceBlueGoods;
import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchant;
import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchantPark;
import com.ellerix.cloudcenter.domain.invoice.InvoiceTrade;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.github.pagehelper.Page;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks invoices (blue invoices, goods, trades, merchants and their parks, invoice records and
 * detail) and the cached WeChat data (invoice user cache, no-plate records) on the slave_web data source.
 * Rows: order ids "J11-*", mp user 21001, park ids 21001-21002, union ids "j11-*".
 */
@SpringBootTest
class InvoiceJobTest {

    /**
     * The mini-program user that owns every blue invoice the helper creates; the record-paging
     * test queries by it.
     */
    private static final int MP_USER = 21001;
    /**
     * Seconds in a day (24 × 60 × 60), matching the seconds-based commit times. For example, now -
     * 3 * DAY is three days before now.
     */
    private static final long DAY = 86400L;

    @Autowired
    private InvoiceBlueService invoiceBlueService;
    @Autowired
    private InvoiceBlueGoodsService invoiceBlueGoodsService;
    @Autowired
    private InvoiceTradeService invoiceTradeService;
    @Autowired
    private InvoiceMerchantService invoiceMerchantService;
    @Autowired
    private InvoiceMerchantParkService invoiceMerchantParkService;
    @Autowired
    private InvoiceUsercacheService invoiceUsercacheService;
    @Autowired
    private NoplateRecordService noplateRecordService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Expected to be the dynamic routing data source; the cache test casts it down to reach the
     * slave_web pool.
     */
    @Autowired
    private DataSource dataSource;

    @BeforeEach
    void clean() {
        jdbcTemplate.update("DELETE FROM ice_invoice_blue WHERE order_id LIKE 'J11-%'");
        jdbcTemplate.update("DELETE FROM ice_invoice_blue_goods WHERE order_id LIKE 'J11-%'");
        jdbcTemplate.update("DELETE FROM ice_invoice_trade WHERE order_id LIKE 'J11-%'");
        jdbcTemplate.update("DELETE FROM ice_invoice_merchant WHERE taxpayer_num LIKE 'J11%'");
        jdbcTemplate.update("DELETE FROM ice_invoice_merchant_park WHERE park_id BETWEEN 21000 AND 21999");
        jdbcTemplate.update("DELETE FROM ice_invoice_usercache WHERE union_id LIKE 'j11-%'");
        jdbcTemplate.update("DELETE FROM ice_noplate_record WHERE union_id LIKE 'j11-%'");
    }

    /**
     * Channel 3 and ticket status 1 are fixed here, and the status test relies on both. The
     * returned object must carry the generated id, because tests use getId() from it.
     */
    private InvoiceBlue blue(String orderId, int source, long commitTime, String plates) {
        InvoiceBlue blue = new InvoiceBlue();
        blue.setOrderId(orderId);
        blue.setThirdId(orderId + "-third");
        blue.setMpUserId(MP_USER);
        blue.setSource(source);
        blue.setChannel(3);
        blue.setTicketStatus(1);
        blue.setPlateNums(plates);
        blue.setOrderCount(2);
        blue.setTaxpayerName("J11 停车场");
        blue.setBuyerTitle("J11 买方");
        blue.setTotalPrice(new BigDecimal("12.50"));
        blue.setCommitTime(commitTime);
        return invoiceBlueService.insert(blue);
    }

    /**
     * Only the order id and trade number are set, which is all the trade tests look at.
     */
    private InvoiceTrade trade(String orderId, String tradeNo) {
        InvoiceTrade trade = new InvoiceTrade();
        trade.setOrderId(orderId);
        trade.setTradeNo(tradeNo);
        return invoiceTradeService.insert(trade);
    }

    @Test
    void blueInvoiceIsStoredFoundUpdatedAndDeleted() {
        long now = System.currentTimeMillis() / 1000;
        InvoiceBlue inserted = blue("J11-B1", 1, now, "粤B21001");
        assertNotNull(inserted.getId());

        InvoiceBlue change = new InvoiceBlue();
        change.setOrderId("J11-B1");
        change.setTicketStatus(2);
        change.setTicketSn("SN-J11");
        // The change object sets only the order id, status and ticket number. The checks below
        // expect the plates and total price to keep their inserted values, so fields left null are
        // not written.
        assertEquals(1, invoiceBlueService.updateByOrderId(change));
        InvoiceBlue found = invoiceBlueService.selectByOrderId("J11-B1");
        assertEquals(2, found.getTicketStatus());
        assertEquals("SN-J11", found.getTicketSn());
        assertEquals("粤B21001", found.getPlateNums());
        // compareTo is used instead of equals, because BigDecimal.equals also compares scale: 12.5
        // and 12.50 are not equal under equals.
        assertEquals(0, new BigDecimal("12.50").compareTo(found.getTotalPrice()));
        assertEquals(inserted.getId(), invoiceBlueService.selectByThirdId("J11-B1-third").getId());
        // The invoice moved from status 1 to 2, so it must appear under channel 3 and status 2 and
        // no longer under status 1.
        assertTrue(invoiceBlueService.selectByChannelAndStatus(3, 2).stream().anyMatch(b -> "J11-B1".equals(b.getOrderId())));
        assertTrue(invoiceBlueService.selectByChannelAndStatus(3, 1).stream().noneMatch(b -> "J11-B1".equals(b.getOrderId())));

        assertEquals(1, invoiceBlueService.deleteByOrderId("J11-B1"));
        assertNull(invoiceBlueService.selectByOrderId("J11-B1"));
        // A second invoice is created inline and removed by its generated key; exactly one row
        // must be deleted.
        assertEquals(1, invoiceBlueService.deleteByPrimaryKey(blue("J11-B2", 1, now, "粤B21002").getId()));
        assertNull(invoiceBlueService.selectByOrderId("J11-B2"));
    }

    @Test
    void goodsTradesAndMerchantParksAreStoredUpdatedAndDeleted() {
        InvoiceBlueGoods goods = new InvoiceBlueGoods();
        goods.setOrderId("J11-G1");
        goods.setGoodsName("停车费");
        goods.setTaxRate(new BigDecimal("0.06"));
        goods.setPrice(new BigDecimal("12.50"));
        assertNotNull(invoiceBlueGoodsService.insert(goods).getId());
        goods.setGoodsName("停车服务费");
        // The update finds the row by the id that insert filled into the same object.
        assertEquals(1, invoiceBlueGoodsService.updateByPrimaryKey(goods));
        assertEquals("停车服务费", invoiceBlueGoodsService.selectByOrderId("J11-G1").getGoodsName());
        assertEquals(1, invoiceBlueGoodsService.deleteByOrderId("J11-G1"));
        assertNull(invoiceBlueGoodsService.selectByOrderId("J11-G1"));

        InvoiceTrade t1 = trade("J11-G1", "J11-T1");
        trade("J11-G1", "J11-T2");
        trade("J11-G2", "J11-T3");
        t1.setTradeNo("J11-T0");
        assertEquals(1, invoiceTradeService.updateByPrimaryKey(t1));
        // t1 now carries J11-T0, so asking for J11-T1 finds nothing. The expected order matches
        // both the order requested and the order the rows were inserted.
        assertEquals(Arrays.asList("J11-T0", "J11-T3"), invoiceTradeService.selectByTradeNos(new String[]{"J11-T0", "J11-T3", "J11-T1"})
                .stream().map(InvoiceTrade::getTradeNo).collect(Collectors.toList()));
        assertEquals(2, invoiceTradeService.selectByOrderId("J11-G1").size());
        // selectAll also returns rows that do not belong to this test, so only "J11-" orders are
        // counted: two for J11-G1 and one for J11-G2.
        assertEquals(3, invoiceTradeService.selectAll().stream().filter(t -> t.getOrderId().startsWith("J11-")).count());
        assertEquals(1, invoiceTradeService.deleteByPrimaryKey(t1.getId()));
        // After t1 is deleted by key, J11-G1 keeps one trade, so deleting by order id removes
        // exactly one row.
        assertEquals(1, invoiceTradeService.deleteByOrderId("J11-G1"));
        assertTrue(invoiceTradeService.selectByOrderId("J11-G1").isEmpty());

        InvoiceMerchantPark link = new InvoiceMerchantPark();
        // Merchant id 1 is used without inserting a merchant; only the link row itself is checked.
        link.setMerchantId(1);
        link.setParkId(21001);
        Integer linkId = invoiceMerchantParkService.insert(link).getId();
        link.setParkId(21002);
        assertEquals(1, invoiceMerchantParkService.updateByPrimaryKey(link));
        assertEquals(21002, invoiceMerchantParkService.selectByPrimaryKey(linkId).getParkId());
        assertTrue(invoiceMerchantParkService.selectAll().stream().anyMatch(p -> linkId.equals(p.getId())));
        assertEquals(1, invoiceMerchantParkService.deleteByPrimaryKey(linkId));
        assertNull(invoiceMerchantParkService.selectByPrimaryKey(linkId));
    }

    @Test
    void merchantIsFoundByParkAndTaxnumAndUpdatedByTaxpayer() {
        InvoiceMerchant merchant = new InvoiceMerchant();
        merchant.setTaxpayerName("J11 商户");
        merchant.setTaxpayerNum("J11TAX1");
        merchant.setPhone("0755-1");
        Integer id = invoiceMerchantService.insert(merchant).getId();
        InvoiceMerchantPark link = new InvoiceMerchantPark();
        link.setMerchantId(id);
        link.setParkId(21001);
        // The park link is what selectByParkId follows to reach the merchant.
        invoiceMerchantParkService.insert(link);

        InvoiceMerchant change = new InvoiceMerchant();
        change.setTaxpayerNum("J11TAX1");
        change.setAddress("深圳");
        // The update is keyed by taxpayer number and sets only the address. The phone is expected
        // to keep its inserted value.
        assertEquals(1, invoiceMerchantService.updateByTaxpayerInfo(change));
        InvoiceMerchant byPark = invoiceMerchantService.selectByParkId(21001L);
        assertEquals(id, byPark.getId());
        assertEquals("深圳", byPark.getAddress());
        assertEquals("0755-1", byPark.getPhone());
        assertEquals(id, invoiceMerchantService.selectByTaxnum("J11TAX1").getId());
        // Park 21002 has no link, so no merchant is found for it. The link for 21001 stays until
        // the next cleanup.
        assertNull(invoiceMerchantService.selectByParkId(21002L));
        assertEquals(1, invoiceMerchantService.deleteByPrimaryKey(id));
        assertNull(invoiceMerchantService.selectByPrimaryKey(id));
    }

    @Test
    void invoiceRecordsArePagedNewestFirstWithinSourceAndRange() {
        long now = System.currentTimeMillis() / 1000;
        // With a range from five days ago to now and source 1, only R1 (3 days ago), R2 (2 days)
        // and R3 (1 day) qualify. R4 has source 2 and R5 is 10 days old.
        blue("J11-R1", 1, now - 3 * DAY, "粤B21001");
        blue("J11-R2", 1, now - 2 * DAY, "粤B21001");
        blue("J11-R3", 1, now - DAY, "粤B21001");
        blue("J11-R4", 2, now - DAY, "粤B21001");
        blue("J11-R5", 1, now - 10 * DAY, "粤B21001");
        BaseQueryRequest query = new BaseQueryRequest();
        query.setPageNo(1);
        query.setPageSize(2);
        // The query bounds are Dates, so the seconds are multiplied by 1000 to get milliseconds.
        query.setStartTime(new Date((now - 5 * DAY) * 1000));
        query.setEndTime(new Date(now * 1000));

        ObjectResponse<List<InvoiceRecordResponse>> page1 = invoiceMerchantService.getInvoiceRecords(MP_USER, query, 1);
        assertEquals("200", page1.getCode());
        // With a page size of 2 and newest first, page 1 is R3 then R2, out of a total of 3, and
        // page 2 holds only R1.
        assertEquals(Arrays.asList("J11-R3", "J11-R2"), page1.getData().stream().map(InvoiceRecordResponse::getOrderId).collect(Collectors.toList()));
        // The total is read by casting the data to PageHelper's Page, which carries the full
        // count.
        assertEquals(3, ((Page<?>) page1.getData()).getTotal());
        // The record's commit time comes back in seconds, unchanged from what was stored.
        assertEquals(now - DAY, page1.getData().get(0).getCommitTime());
        query.setPageNo(2);
        assertEquals(Arrays.asList("J11-R1"), invoiceMerchantService.getInvoiceRecords(MP_USER, query, 1).getData()
                .stream().map(InvoiceRecordResponse::getOrderId).collect(Collectors.toList()));
    }

    @Test
    void invoiceDetailCarriesItsTradeNumbersAndUnknownOrderIs404() {
        blue("J11-D1", 1, System.currentTimeMillis() / 1000, "粤B21001,粤B21002");
        trade("J11-D1", "J11-T1");
        trade("J11-D1", "J11-T2");

        ObjectResponse<InvoiceDetailResponse> detail = invoiceMerchantService.getInvoiceDetail("J11-D1");
        assertEquals("200", detail.getCode());
        // Both trade numbers of the order are joined with a comma, in the order J11-T1 then
        // J11-T2.
        assertEquals("J11-T1,J11-T2", detail.getData().getTradeNo());
        assertEquals("粤B21001,粤B21002", detail.getData().getPlateNums());
        assertEquals("J11 买方", detail.getData().getBuyerTitle());
        // An order with no invoice answers "404" instead of empty data.
        assertEquals("404", invoiceMerchantService.getInvoiceDetail("J11-NONE").getCode());
    }

    @Test
    void checkedTradeNumbersMatchThePlateOrAnyPlateOfTheList() {
        long now = System.currentTimeMillis() / 1000;
        blue("J11-C1", 1, now, "粤B21001,粤B21002");
        blue("J11-C2", 1, now, "粤B21003");
        blue("J11-C3", 2, now, "粤B21001");
        trade("J11-C1", "J11-T1");
        trade("J11-C2", "J11-T2");
        trade("J11-C3", "J11-T3");

        // The lookup is limited to source 1, so C3 is never returned even though its plate
        // matches. A single plate also matches C1, whose comma list contains it among other
        // plates.
        assertEquals(Arrays.asList("J11-T1"), invoiceBlueService.selectCheckedTradeNoList(1, "粤B21002", null));
        List<String> byList = invoiceBlueService.selectCheckedTradeNoList(1, null, Arrays.asList("粤B21001", "粤B21003"));
        // The order of the list lookup is not fixed, so it is sorted before comparing. 粤B21001
        // reaches C1 and 粤B21003 reaches C2.
        byList.sort(null);
        assertEquals(Arrays.asList("J11-T1", "J11-T2"), byList);
        // A plate with no invoice gives an empty list, not null.
        assertTrue(invoiceBlueService.selectCheckedTradeNoList(1, "粤B21009", null).isEmpty());
    }

    @Test
    void invoiceUserCacheIsKeptPerUnionIdOnSlaveWeb() {
        // Unwraps the routing data source, then its item wrapper, down to the Druid pool that
        // serves slave_web.
        DruidDataSource slaveWeb = (DruidDataSource) ((ItemDataSource) ((DynamicRoutingDataSource) dataSource)
                .getDataSource("slave_web")).getRealDataSource();
        long connects = slaveWeb.getConnectCount();

        InvoiceUsercache cache = new InvoiceUsercache();
        cache.setUnionId("j11-u1");
        cache.setBuyerTitle("J11 买方");
        cache.setEmail("a@j11.test");
        assertNotNull(invoiceUsercacheService.insert(cache).getId());
        InvoiceUsercache change = new InvoiceUsercache();
        change.setUnionId("j11-u1");
        change.setBuyerTaxnum("J11TAXNUM");
        // Only the tax number is set on the change, and the title and email checked below are
        // expected to keep their inserted values.
        assertEquals(1, invoiceUsercacheService.update(change));
        InvoiceUsercache found = invoiceUsercacheService.selectByUnionId("j11-u1");
        assertEquals("J11 买方", found.getBuyerTitle());
        assertEquals("J11TAXNUM", found.getBuyerTaxnum());
        assertEquals("a@j11.test", found.getEmail());
        assertNull(invoiceUsercacheService.selectByUnionId("j11-none"));
        // Four service calls (insert, update and two selects) must each have taken a connection
        // from the slave_web pool, so its connect count rises by at least 4.
        assertTrue(slaveWeb.getConnectCount() >= connects + 4);
    }

    @Test
    void noplateRecordsAreStoredFoundAndUpdatedByIdAndOrder() {
        NoplateRecord record = new NoplateRecord();
        record.setUnionId("j11-n1");
        record.setPlateNum("临J11001");
        record.setOrderId("J11-N1");
        Long id = noplateRecordService.insert(record).getId();
        NoplateRecord later = new NoplateRecord();
        later.setUnionId("j11-n1");
        later.setPlateNum("临J11002");
        later.setOrderId("J11-N2");
        noplateRecordService.insert(later);

        // Two records share the union id j11-n1, and the later one's plate is expected back.
        assertEquals("临J11002", noplateRecordService.selectPlateByUnionId(later));
        // The id is passed as a String.
        assertEquals("临J11001", noplateRecordService.selectById(String.valueOf(id)).getPlateNum());
        NoplateRecord byId = new NoplateRecord();
        byId.setId(id);
        byId.setPlateNum("临J11003");
        assertEquals(1, noplateRecordService.updateById(byId));
        NoplateRecord byOrder = new NoplateRecord();
        byOrder.setUnionId("j11-n2");
        // Moves the record of order J11-N2 to union id j11-n2. Afterwards j11-n1 keeps only the
        // first record, now with plate 临J11003, which is why the list below has exactly one row.
        assertEquals(1, noplateRecordService.updateNoplateRecord(byOrder, "J11-N2"));

        NoplateRecord example = new NoplateRecord();
        example.setUnionId("j11-n1");
        List<NoplateRecord> list = noplateRecordService.selectList(example);
        assertEquals(1, list.size());
        assertEquals("临J11003", list.get(0).getPlateNum());
        example.setUnionId("j11-n2");
        // The union id j11-n2 now reaches the moved record, so its order id is J11-N2.
        assertEquals("J11-N2", noplateRecordService.selectLimitOne(example).getOrderId());
    }
}
