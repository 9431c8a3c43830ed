/*
 * Checks the mservice implementations end to end against the in-memory stub tables, one behaviour
 * per test. The tables and the VALIDATORS map are static, so rows outlive each test method and
 * JUnit fixes no method order; each test therefore works with its own person ids (11, 21, 31, 41,
 * 51), and the validators are cleared in a finally block.
 */
package kd.sit.iit.mservice;

import static kd.bos.service.operation.OperationServiceImpl.VALIDATORS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sit.sitbp.common.model.DateRange;

public class ServicesTest {
    private final IndividualTaxFileServiceImpl taxFiles = new IndividualTaxFileServiceImpl();

    /**
     * Pairs alternate arguments as key and value; an odd argument count throws
     * ArrayIndexOutOfBoundsException when reading the last key's value.
     */
    private static DynamicObject row(Object... keysAndValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /**
     * Every test file lies in region 7, the region id each test passes to the services.
     */
    private static DynamicObject taxFile(long personId, String status) {
        return row("person", row("id", personId), "taxregion", row("id", 7L), "status", status, "iscurrentversion", "1", "datastatus", "1");
    }

    /**
     * Saves through the table helper, bypassing the services, and returns the id the helper
     * assigned when the row had none.
     */
    private static Object saved(DynamicObject row) {
        new HRBaseServiceHelper("itc_taxfile").save(row);
        return row.get("id");
    }

    @Test
    public void findsPersonOnlyWithinItsValidRange() {
        new HRBaseServiceHelper("hrpi_person").save(row("id", 11L, "bsed", new Date(1000), "bsled", new Date(2000)));
        IitPersonServiceImpl persons = new IitPersonServiceImpl();
        // Range 1500–3000 overlaps the person's validity 1000–2000, so the row is found; 2500–3000
        // starts after validity ends at 2000, so null is expected.
        assertEquals(11L, persons.findByIdAndDate(11L, new DateRange(new Date(1500), new Date(3000)), null).get("id"));
        assertNull(persons.findByIdAndDate(11L, new DateRange(new Date(2500), new Date(3000)), null));
    }

    @Test
    public void findsSavedFilesOfPersonLessExcluded() {
        // The test relies on the returned ids following input order: index 0 is the C file and
        // index 1 the A file, so excluding the first must leave only the second.
        List<?> ids = (List<?>) taxFiles.saveTaxFiles(Arrays.asList(taxFile(21L, "C"), taxFile(21L, "A")), "add", "save").get("data");
        Map<?, ?> files = (Map<?, ?>) taxFiles.findTaxFilesOfPerson(7L, 21L, null, false, Collections.singleton((Long) ids.get(0))).get("data");
        assertEquals(Collections.singleton(ids.get(1)), files.keySet());
    }

    @Test
    public void validatesSalaryFileOnlyForItsPerson() {
        Object fileId = saved(taxFile(31L, "C"));
        // Code 200 when the file belongs to the given person; 500 for person 32, who owns no file.
        assertEquals(200, taxFiles.validateSalaryTaxFileRel(7L, row("personId", 31L, "taxFileId", fileId)).get("code"));
        assertEquals(500, taxFiles.validateSalaryTaxFileRel(7L, row("personId", 32L, "taxFileId", fileId)).get("code"));
    }

    @Test
    public void previewByVersionCarriesTaxDataBasicId() {
        assertEquals(5L, taxFiles.taxFilePreviewFormParameterByVid(7L, 2L, 0, 5L, "page").get("taxDataBasicId"));
    }

    @Test
    public void findsBaseDataOfGivenCountryOnly() {
        DynamicObject china = row("country", row("id", 1L));
        // Both rows get ids assigned on save; only the country-1 row must come back under the
        // test_bank key.
        new HRBaseServiceHelper("test_bank").save(china, row("country", row("id", 2L)));
        Map<?, ?> data = (Map<?, ?>) new TaxBaseDataApiServiceImpl().findDataByCountry(Collections.singleton(1L), Collections.singletonList("test_bank")).get("data");
        assertEquals(Collections.singletonList(china), data.get("test_bank"));
    }

    @Test
    public void reviseRejectsMissingPersonPassesUnmatchedAndReportsFailuresNewestFirst() {
        TaxFileReviseServiceImpl revise = new TaxFileReviseServiceImpl();
        // An empty params map must be rejected with this exact error text.
        assertEquals("personId is null", revise.taxFileRevise(new HashMap<>()).get("errorMsg"));
        saved(taxFile(41L, "B"));
        // Person 41's only file has status B, and the expected result is the bare code-200 map.
        assertEquals(Collections.singletonMap("code", 200), revise.taxFileRevise(row("personId", 41L)));
        saved(taxFile(51L, "C"));
        saved(taxFile(51L, "A"));
        // Each validator returns a message for every row, so both operations fail; the expected
        // text joins each key with " failed: " and its validator message, e.g. "save failed:
        // draft;".
        VALIDATORS.put("saveafteraudit", file -> "audited;");
        VALIDATORS.put("save", file -> "draft;");
        try {
            Map<String, Object> result = revise.taxFileRevise(row("personId", 51L));
            assertEquals(500, result.get("code"));
            assertEquals("save failed: draft;saveafteraudit failed: audited;", result.get("errorMsg"));
        } finally {
            // Needed because VALIDATORS is static: left filled, it would make operations in later
            // tests fail.
            VALIDATORS.clear();
        }
    }
}
