<?php
// Patient search on the tablet (menu and "add to a family" in the patient form).
reply_rows(patient_search_rows(param('empresa'), param('paciente'), param('propietario'), param('filtro', '1')));
