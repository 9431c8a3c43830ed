// The start: plays the host, with a person and a tax file in the stand-in tables.
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sit.iit.mservice.IitPersonServiceImpl;
import kd.sit.iit.mservice.IndividualTaxFileServiceImpl;
import kd.sit.iit.mservice.TaxFileReviseServiceImpl;

public class Example {
    public static void main(String[] args) {
        // Seeds the person table with person 1, valid from the epoch to the current time, so the
        // findById call below has a row to return.
        new HRBaseServiceHelper("hrpi_person").save(new DynamicObject(Map.of("id", 1L, "bsed", new Date(0), "bsled", new Date())));
        System.out.println("person: " + new IitPersonServiceImpl().findById(1L, null));
        // Tax file of person 1 in region 86; ids sit in nested maps because lookups read dotted
        // paths such as taxregion.id.
        Map<String, Object> file = Map.of("person", Map.of("id", 1L), "taxregion", Map.of("id", 86L),
                "status", "C", "iscurrentversion", "1", "datastatus", "1");
        IndividualTaxFileServiceImpl taxFiles = new IndividualTaxFileServiceImpl();
        System.out.println("saved: " + taxFiles.saveTaxFiles(Collections.singletonList(file), "add", "save"));
        // Region 86 and person 1 match the file saved above, and nothing is excluded.
        System.out.println("files: " + taxFiles.findTaxFilesOfPerson(86L, 1L, null, false, Collections.emptySet()));
        System.out.println("revise: " + new TaxFileReviseServiceImpl().taxFileRevise(Map.of("personId", 1L)));
    }
}
